package app.push.reminder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import app.notify.Reminders;

/**
 * Forwards reminder callbacks to the notifier, skipping calls with null arguments.
 */
public final class ReminderDelegate implements ReminderCallbacks {
    /**
     * Every call goes to this notifier. A null argument drops the call silently, so callers cannot
     * tell that nothing was sent.
     */
    private final PushNotifier reminder;

    /**
     * pushNotifier is not checked, so a null one fails only on the first forwarded call.
     */
    public ReminderDelegate(PushNotifier pushNotifier) {
        this.reminder = pushNotifier;
    }

    private final void restoreReminders(Context context) {
        if (context != null) {
            this.reminder.notifyCharging(context);
        }
    }

    private final void restoreReminderIcons(Context context, HashMap<String, Drawable> hashMap, Reminders.ReminderItem reminderItem) {
        if (!(reminderItem == null || hashMap == null || context == null)) {
            this.reminder.notifyInstall(context, hashMap, reminderItem);
        }
    }

    private final void cancelReminders(Context context) {
        if (context != null) {
            this.reminder.notifyBatteryLow30(context);
        }
    }

    @Override
    public void onDeviceBoot(Context context) {
        if (context != null) {
            this.reminder.notifyBatteryLow20(context);
        }
    }

    /**
     * This goes to notifyUninstall and needs all three arguments non-null.
     */
    public void scheduleReminders(Context context, HashMap<String, Drawable> hashMap, Reminders.ReminderItem reminderItem) {
        if (!(context == null || hashMap == null || reminderItem == null)) {
            this.reminder.notifyUninstall(context, hashMap, reminderItem);
        }
    }

    /**
     * An app update reaches notifyCharging through restoreReminders.
     */
    @Override
    public void onAppUpdate(Context context) {
        restoreReminders(context);
    }

    public void restoreIcons(Context context, HashMap<String, Drawable> hashMap, Reminders.ReminderItem reminderItem) {
        restoreReminderIcons(context, hashMap, reminderItem);
    }

    /**
     * A time change reaches notifyBatteryLow30 through cancelReminders.
     */
    @Override
    public void onTimeChanged(Context context) {
        cancelReminders(context);
    }
}
