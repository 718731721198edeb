/*
 * Decides each reminder from counters kept in the given preferences, working in whole days since
 * the epoch. When the push-click flag is set, reminders are blocked for the day it is first seen,
 * and the flag is cleared on a later day. Otherwise up to MAX_PER_DAY reminders pass per day, and
 * each allowed one counts toward that limit. Every blocked reminder is logged to analytics with
 * its notification id and reason.
 */
package rules;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import analytics.Analytics;
import app.guard.NotificationSpec;

/**
 * The daily rules for reminders: none more on a day the user already opened the app from a push,
 * and at most MAX_PER_DAY a day.
 */
public final class RuleEngine implements NotificationRule {
    static final int MAX_PER_DAY = 5;

    private final SharedPreferences prefs;
    private final Analytics analytics;

    public RuleEngine(SharedPreferences prefs, Context context, Analytics analytics) {
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public RuleResult evaluate(NotificationSpec notification) {
        // The day number comes from UTC milliseconds, so the day changes at midnight UTC, not at
        // local midnight.
        long today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        // push_click_day defaults to today. A flag set with no day stored is therefore treated as
        // today's; the branch below then stamps it, and it is cleared once the date has moved on.
        if (prefs.getBoolean("today_was_a_push_click", false)
                && prefs.getLong("push_click_day", today) != today) {
            // the click was on an earlier day
            prefs.edit().remove("today_was_a_push_click").remove("push_click_day").apply();
        }
        if (prefs.getLong("shown_day", -1L) != today) {
            // On a new day, the stored day is updated and the counter reset. For example, if the
            // fifth reminder today was allowed, a sixth today gets daily_limit, and tomorrow's
            // first one is allowed again.
            prefs.edit().putLong("shown_day", today).putInt("shown_today", 0).apply();
        }
        RuleResult result;
        if (prefs.getBoolean("today_was_a_push_click", false)) {
            prefs.edit().putLong("push_click_day", today).apply();
            result = new RuleResult(false, "push_click_today");
        } else if (prefs.getInt("shown_today", 0) >= MAX_PER_DAY) {
            result = new RuleResult(false, "daily_limit");
        } else {
            // Only allowed reminders are counted, so blocked ones do not use up the daily limit.
            prefs.edit().putInt("shown_today", prefs.getInt("shown_today", 0) + 1).apply();
            result = new RuleResult(true, "allowed");
        }
        if (!result.isAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", notification.getNotificationId());
            bundle.putString("reason", result.getReason());
            analytics.logEvent("notification_blocked", bundle);
        }
        return result;
    }
}
