/*
 * Holds a rule's allow-or-block verdict with a short reason string, such as "allowed" or
 * "daily_limit" from RuleEngine. The reason is logged when a reminder is blocked.
 */
package rules;

/**
 * A rule's verdict on a notification.
 */
public final class RuleResult {
    private final boolean allowed;
    private final String reason;

    public RuleResult(boolean allowed, String reason) {
        this.allowed = allowed;
        this.reason = reason;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public String getReason() {
        return reason;
    }
}
