package rules;

import app.guard.NotificationSpec;

/**
 * A rule that may decide on a notification; null leaves it to the rule engine.
 */
public interface NotificationRule {
    RuleResult evaluate(NotificationSpec notification);
}
