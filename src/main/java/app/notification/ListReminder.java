/*
 * Turns a list of reminder items into one posted notification. A random item is picked and its
 * text becomes the body. A launch intent tagged with the push id and type opens the app on tap.
 * The channel is created on each post before the notification goes through the guarded notifier,
 * with its push extras and an idle display policy.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.List;

import app.core.AppServices;
import app.guard.DisplayPolicy;
import app.guard.NotificationSpec;
import app.notify.Reminders;
import notifications.NotificationHelper;
import terra.svcapp.magic.R;

/**
 * Posts one item of a TriggerResources list as a reminder that opens its feature.
 */
final class ListReminder {
    /**
     * Every reminder posted here shares this one channel.
     */
    static final String CHANNEL_ID = "10213";

    private ListReminder() {
    }

    static void post(Context context, int notificationId, List<Reminders.ReminderItem> list, String pushType) {
        Reminders.ReminderItem item = Reminders.Companion.pick(list);
        // In the item's format ';' marks a line break; here each one becomes a space, so "Free
        // up;space" shows as "Free up space".
        String message = item.getMessage().replace(';', ' ');
        Intent intent = NotificationHelper.instance.createLaunchIntent(context);
        intent.putExtra("PUSH_ID", notificationId);
        intent.putExtra("fromNotification", true);
        intent.putExtra("push_type", pushType);
        // The PNC tap carries only its own flag: the main screen's PNC branch picks the step.
        if ("pnc".equals(pushType)) {
            intent.putExtra("fromPncNotification", true);
        } else {
            intent.putExtra("notification_action", item.getType().name());
        }
        // The notification id doubles as the request code, so reminders with different ids keep
        // distinct pending intents.
        PendingIntent pending = PendingIntent.getActivity(context, notificationId, intent,
                NotificationHelper.instance.getPendingIntentFlags());
        notifications.PushNotifier poster = AppServices.getInstance().getGuardedNotifier();
        poster.createChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pending)
                .setAutoCancel(true);
        // An icon of 0 means the item has no large icon, as with the PNC item built with icon 0;
        // any other value is decoded as a drawable resource.
        if (item.getIcon() != 0) {
            builder.setLargeIcon(android.graphics.BitmapFactory.decodeResource(context.getResources(), item.getIcon()));
        }
        poster.sendNotification(new NotificationSpec(notificationId, builder.build(),
                session.PushExtras.bundleOf(intent, pushType), DisplayPolicy.Idle));
    }
}
