package app.notification;

import android.app.Activity;

import app.notify.Reminders;
import terra.svcapp.magic.R;

/**
 * The PNC reminder, posted a moment after the main screen is left unused; its tap opens the app
 * with fromPncNotification.
 */
public final class NotificationShower {
    public static final NotificationShower instance = new NotificationShower();

    private NotificationShower() {
    }

    public void showPncNotification(Activity activity) {
        ListReminder.post(activity, 10218, java.util.Collections.singletonList(new Reminders.ReminderItem(0, 0,
                activity.getString(R.string.pnc_reminder), "", PushType.ActionType.Junk)), "pnc");
    }
}
