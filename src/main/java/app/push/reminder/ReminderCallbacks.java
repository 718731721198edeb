package app.push.reminder;

import android.content.Context;

/**
 * The device events that lead to a reminder.
 */
public interface ReminderCallbacks {
    void onDeviceBoot(Context context);

    void onAppUpdate(Context context);

    void onTimeChanged(Context context);
}
