package app.guard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lifecycle.BaseActivityCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import rules.NotificationRule;
import rules.RuleEngine;
import rules.RuleResult;

import appcontext.ContextProvider;

import analytics.Analytics;

import timber.log.Timber;

/**
 * Manages notification eligibility and display logic.
 * Evaluates application state, permissions, contextual rules, and traffic paid status
 * before allowing notifications to be shown.
 */
public final class NotificationGuard {

    @NotNull
    private final SharedPreferences prefs;

    @NotNull
    private final Function0<Boolean> isPaidTraffic;

    @NotNull
    private final RuleEngine ruleEngine;

    @Nullable
    private NotificationRule customRule;

    private boolean notificationAllowed;
    private boolean widgetAllowed;
    private boolean inForeground;

    /** Creates and observes app lifecycle changes to enforce policy at display time. */
    public NotificationGuard(
            @NotNull Application application,
            @NotNull Analytics analytics,
            @NotNull Function0<Boolean> isPaidTraffic
    ) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(isPaidTraffic, "isPaidTraffic");

        this.isPaidTraffic = isPaidTraffic;
        // File name and the keys below must stay fixed, or stored allowances are lost and both
        // read as false.
        SharedPreferences sharedPreferences = application.getSharedPreferences("guard_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.prefs = sharedPreferences;
        this.ruleEngine = new RuleEngine(prefs, ContextProvider.INSTANCE.provide(application), analytics);

        // Runs after prefs is set; absent keys leave both permissions off until allowNotifications
        // or allowWidget.
        loadAllowances();

        // Last lifecycle event wins: switching activities pauses one and then starts or resumes
        // the next, leaving the flag true.
        application.registerActivityLifecycleCallbacks(new BaseActivityCallbacks() {
            @Override
            public void onActivityPaused(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");

                Timber.d("Activity is paused: " + activity);
                // Cleared on pause rather than stop, so a partly covered activity already counts
                // as background.
                inForeground = false;

                super.onActivityPaused(activity);
            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");

                super.onActivityResumed(activity);

                Timber.d("Activity is resumed: " + activity);
                inForeground = true;
            }

            @Override
            public void onActivityStarted(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");

                super.onActivityStarted(activity);

                Timber.d("Activity is started: " + activity);
                inForeground = true;
            }
        });
    }

    /** Restores stored notification and widget permissions from preferences. */
    private void loadAllowances() {
        notificationAllowed = prefs.getBoolean("notification_allowance", false);
        widgetAllowed = prefs.getBoolean("widget_allowance", false);
    }

    /** Executes the provided action only if widget display has been enabled. */
    public void runIfWidgetAllowed(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Reads the cached flag, not preferences, so it reflects allowWidget immediately.
        if (widgetAllowed) action.invoke();
    }


    /** Enables widget display and persists the value. */
    public void allowWidget() {
        // apply() writes asynchronously; the field is set too so checks in this process see it at
        // once.
        prefs.edit().putBoolean("widget_allowance", true).apply();
        widgetAllowed = true;
    }

    /**
     * Determines whether the given notification should be displayed, taking into account:
     * - Notification permission status
     * - Application foreground status
     * - Active filtering rules
     * - User traffic paid conditions
     * Executes the provided action only if all conditions are satisfied.
     */
    public void showNotificationIfAllowed(@NotNull NotificationSpec notification, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(action, "action");

        // These cheap checks run first, so rules are evaluated only for notifications that could
        // be shown.
        if (!notificationAllowed) {
            Timber.tag("NotificationGuard").d("Notifications are disabled");
            return;
        }

        // Nothing is shown while an activity is started or resumed and not yet paused.
        if (inForeground) {
            Timber.tag("NotificationGuard").d("The app in a foreground");
            return;
        }

        // The rule engine decides when there is no custom rule or it gives no result
        RuleResult result = customRule != null ? customRule.evaluate(notification) : null;
        if (result == null) {
            result = ruleEngine.evaluate(notification);
        }

        // Do not display the result if rules suppress notification
        if (!result.isAllowed()) return;

        notification.getNotificationId();

        DisplayPolicy policyType = notification.getType(); // AlwaysDisplayable notifications show even without paid traffic

        // Evaluated on every call, even for AlwaysDisplayable, so paid status changes apply to the
        // next notification; a null result would fail unboxing.
        Boolean invoke = isPaidTraffic.invoke();
        if (invoke || policyType == DisplayPolicy.AlwaysDisplayable) {
            action.invoke();
        }
    }


    /** Enables notification display and persists the value. */
    public void allowNotifications() {
        // Like allowWidget: persisted asynchronously, effective immediately in memory.
        prefs.edit().putBoolean("notification_allowance", true).apply();
        notificationAllowed = true;
    }
}
