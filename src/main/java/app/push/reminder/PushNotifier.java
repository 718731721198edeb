/*
 * Posts reminder notifications for package install and uninstall, battery at 20 and 30, and
 * charging events. Each public notify method takes or picks a ReminderItem, builds a launch Intent
 * with createIntent and tags it with an event name and notification id, clears the guarded
 * notifier from AppServices, wraps the intent in a PendingIntent, fills a custom RemoteViews
 * layout, then calls showNotification. showNotification registers the channel on Android O and
 * later and sends a NotificationSpec through that same notifier, with a display policy taken from
 * the alwaysDisplayable argument and the remote "cpl" parameter.
 */
package app.push.reminder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import channels.ChannelRegistry;
import app.core.AppServices;
import app.guard.DisplayPolicy;
import app.guard.NotificationSpec;
import timber.log.Timber;
import notifications.NotificationHelper;
import app.notify.Reminders;
import app.notify.TriggerResources;
import PushType.ActionType;
import session.PushExtras;
import session.UserSession;
import visibility.AppVisibility;

import terra.svcapp.magic.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushNotifier {

    /**
     * Used by the uninstall, both battery and charging notifications, and stored in the intent
     * under notifyID; only install uses PACKAGE_NOTIFICATION_ID.
     */
    private static final int NOTIFICATION_ID = 405;
    private static final int PACKAGE_NOTIFICATION_ID = 410;
    /**
     * The builder and the NotificationChannel created on Android O and later both use this id;
     * Android posts to a channel only when the two ids match.
     */
    private static final String CHANNEL_ID = "10213";
    private static final String CHANNEL_NAME = "noti_push_channel";

    private static final String KEY_EVENT = "DEVICE_EVENT";
    private static final String KEY_PACKAGE = "PACKAGE_NAME";
    private static final String KEY_NOTIF_ID = "notifyID";

    /**
     * Holds toBitmap, which buildBitmapViews uses to turn a package icon into a bitmap for
     * RemoteViews.
     */
    public static final Companion companion = new Companion();

    /**
     * Starts from the helper's launch intent and adds the reminder's id, body, button label, icon
     * resource and action name. The body is the raw message with its semicolons kept. push_type is
     * "trigger" only for a premium session; a missing session or a non-premium one gives
     * "trigger_w".
     */
    private Intent createIntent(Context context, int pushId, int iconRes, String message, String button, String actionType) {
        Intent intent = NotificationHelper.instance.createLaunchIntent(context);
        intent.putExtra("PUSH_ID", pushId);
        intent.putExtra("ACTIVITY_BODY", message);
        intent.putExtra("ACTIVITY_BUTTON", button);
        intent.putExtra("ACTIVITY_ICON", iconRes);
        intent.putExtra("fromNotification", true);
        intent.putExtra("notification_action", actionType);

        UserSession session = UserSession.getInstance();
        if (session != null && session.isPremium()) {
            intent.putExtra("push_type", "trigger");
        } else {
            intent.putExtra("push_type", "trigger_w");
        }
        return intent;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private PendingIntent createPendingIntent(Context context, Intent intent) {
        // Every call uses the same request code. When the launch intents compare equal, calls
        // share one PendingIntent, so whether a later call's extras reach the activity depends on
        // the flags from getPendingIntentFlags.
        PendingIntent pending = PendingIntent.getActivities(
                context,
                56215,
                new Intent[]{intent},
                NotificationHelper.instance.getPendingIntentFlags()
        );
        return pending;
    }

    /**
     * Takes the layout and its text, image and button view ids from TriggerResources, so these
     * must all refer to the same layout. The message goes in the text view, the converted drawable
     * in the image view and the title in the button view. The drawable must not be null, because
     * toBitmap reads its intrinsic size.
     */
    private RemoteViews buildBitmapViews(Context context, String message, String action, Drawable drawable) {
        TriggerResources res = AppServices.getInstance().getTriggerResources();
        int layoutId = res.layout();
        int imageId = res.iconId();
        int textId = res.textId();
        int actionId = res.buttonId();

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        Bitmap bmp = companion.toBitmap(drawable);
        views.setCharSequence(textId, "setText", message);
        views.setImageViewBitmap(imageId, bmp);
        views.setCharSequence(actionId, "setText", action);
        return views;
    }

    /**
     * Fills the same trigger layout as buildBitmapViews but sets the image from a resource id. It
     * is used when no package drawable is available, and always for battery and charging
     * reminders.
     */
    private RemoteViews buildTextViews(Context context, String message, String action, int iconRes) {
        TriggerResources res = AppServices.getInstance().getTriggerResources();
        int layoutId = res.layout();
        int imageId = res.iconId();
        int textId = res.textId();
        int actionId = res.buttonId();

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setViewPadding(layoutId, 0, 0, 0, 0);
        views.setCharSequence(textId, "setText", message);
        views.setImageViewResource(imageId, iconRes);
        views.setCharSequence(actionId, "setText", action);
        return views;
    }

    /**
     * Nothing is posted when hub is null: both channel registration and sendNotification go
     * through the hub.
     */
    private void showNotification(Context context,
                                  notifications.PushNotifier hub,
                                  int notifyId,
                                  RemoteViews views,
                                  PendingIntent pending,
                                  Intent intent,
                                  boolean installOrRemove,
                                  boolean alwaysDisplayable) {

        // Notification channels exist only from API 26. Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelRegistry.createDefaultChannels();
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    4
            );
            channel.setDescription("Remind Push Notification");
            if (hub != null) {
                hub.createChannel(channel);
            }
        }

        // The extras bundle, built from the launch intent with the "trigger" tag, travels with the
        // NotificationSpec beside the built notification.
        Bundle extras = PushExtras.bundleOf(intent, "trigger");
        // The title is empty and all visible text comes from the custom view, which
        // DecoratedCustomViewStyle places inside the system header. The notification is silent, in
        // the alarm category, and is dismissed when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("")
                .setSmallIcon(R.drawable.ic_push_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views)
                .setContentIntent(pending)
                .setSound(null)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setAutoCancel(true);

        // A heads-up custom view is set only while the app is not in the foreground.
        if (!AppVisibility.isInForeground(context)) {
            builder.setCustomHeadsUpContentView(views);
        }

        if (hub != null) {
            Map<String, String> params = AppServices.getInstance().getPushParams().getValues();
            // True only when the remote parameters hold "cpl" with the exact value "1"; a missing
            // key or any other value gives false.
            boolean cplFlag = params.containsKey("cpl") && Intrinsics.areEqual("1", params.get("cpl"));

            // The "cpl" flag forces the idle policy even for always-displayable pushes
            DisplayPolicy policy;
            // With alwaysDisplayable true and cpl "1", the result is Idle; with cpl missing, it is
            // AlwaysDisplayable. With alwaysDisplayable false, the result is always Idle.
            if (alwaysDisplayable && !cplFlag) {
                policy = DisplayPolicy.AlwaysDisplayable;
            } else {
                policy = DisplayPolicy.Idle;
            }

            Timber.tag("accountant").d("type %s", policy);

            Notification notification = builder.build();
            hub.sendNotification(new NotificationSpec(notifyId, notification, extras, policy));
        }
    }

    /**
     * The semicolon-free message is shown in the layout, while the raw message goes into the
     * intent. The title serves as the button label.
     */
    public final void notifyUninstall(Context context, HashMap<String, Drawable> packageImageList, Reminders.ReminderItem item) {
        String title = item.getTitle();
        String rawMessage = item.getMessage();
        String message = StringsKt.replace(rawMessage, ";", " ", false);
        int icon = item.getIcon();

        // The last entry's icon is used, along with the last non-null package name
        Drawable drawable = null;
        // An empty map leaves pkg as "" and drawable null, so the text layout with the item's icon
        // resource is used.
        String pkg = "";
        // HashMap iteration order is unspecified, so which entry comes last depends on hashing. If
        // the last value is null, the text layout is used even when earlier entries had icons.
        for (Map.Entry<String, Drawable> entry : packageImageList.entrySet()) {
            String key = entry.getKey();
            drawable = entry.getValue();
            if (key != null) {
                pkg = key;
            }
        }

        Intent intent = createIntent(context, item.getId(), icon, rawMessage, title, item.getType().name());
        intent.putExtra(KEY_EVENT, "UNINSTALL");
        intent.putExtra(KEY_PACKAGE, pkg);
        intent.putExtra(KEY_NOTIF_ID, NOTIFICATION_ID);

        notifications.PushNotifier secondary = AppServices.getInstance().getGuardedNotifier();
        // Runs before the new reminder is sent. The same notifier instance is then passed to
        // showNotification as the hub.
        secondary.clearNotifications();
        PendingIntent pending = createPendingIntent(context, intent);

        RemoteViews views = (drawable != null)
                ? buildBitmapViews(context, message, title, drawable)
                : buildTextViews(context, message, title, icon);
        // alwaysDisplayable is false here, so uninstall reminders always get the Idle policy.
        showNotification(context, secondary, NOTIFICATION_ID, views, pending, intent, true, false);
    }

    public final void notifyInstall(Context context, HashMap<String, Drawable> packageImageList, Reminders.ReminderItem item) {
        // The last entry's icon is used, along with the last non-null package name
        Drawable drawable = null;
        String pkg = "";
        for (Map.Entry<String, Drawable> entry : packageImageList.entrySet()) {
            String key = entry.getKey();
            drawable = entry.getValue();
            if (key != null) {
                pkg = key;
            }
        }

        String title = item.getTitle();
        String rawMessage = item.getMessage();
        String message = StringsKt.replace(rawMessage, ";", " ", false);
        int icon = item.getIcon();

        Intent intent = createIntent(context, item.getId(), icon, rawMessage, title, item.getType().name());
        intent.putExtra(KEY_NOTIF_ID, PACKAGE_NOTIFICATION_ID);
        intent.putExtra(KEY_PACKAGE, pkg);
        intent.putExtra(KEY_EVENT, "INSTALL");

        notifications.PushNotifier secondary = AppServices.getInstance().getGuardedNotifier();
        secondary.clearNotifications();
        PendingIntent pending = createPendingIntent(context, intent);

        RemoteViews views = (drawable != null)
                ? buildBitmapViews(context, message, title, drawable)
                : buildTextViews(context, message, title, icon);
        // alwaysDisplayable is true, so install reminders get AlwaysDisplayable unless "cpl" is
        // "1".
        showNotification(context, secondary, PACKAGE_NOTIFICATION_ID, views, pending, intent, true, true);
    }

    public final void notifyBatteryLow20(Context context) {
        List<Reminders.ReminderItem> list = AppServices.getInstance().getTriggerResources().batteryTwentyList();
        // Reminders.Companion.pick chooses which item from the battery-20 list is shown.
        Reminders.ReminderItem item = Reminders.Companion.pick(list);

        int pushId = item.getId();
        int icon = item.getIcon();
        String rawMessage = item.getMessage();
        String title = item.getTitle();
        ActionType action = item.getType();
        String message = StringsKt.replace(rawMessage, ";", " ", false);

        Intent intent = createIntent(context, pushId, icon, rawMessage, title, action.name());
        intent.putExtra(KEY_NOTIF_ID, NOTIFICATION_ID);
        intent.putExtra(KEY_EVENT, "BATTERY_20");

        notifications.PushNotifier secondary = AppServices.getInstance().getGuardedNotifier();
        secondary.clearNotifications();
        PendingIntent pending = createPendingIntent(context, intent);

        RemoteViews views = buildTextViews(context, message, title, icon);
        // Battery reminders pass alwaysDisplayable true, so they get the same policy choice as
        // install.
        showNotification(context, secondary, NOTIFICATION_ID, views, pending, intent, false, true);
    }

    public final void notifyBatteryLow30(Context context) {
        List<Reminders.ReminderItem> list = AppServices.getInstance().getTriggerResources().batteryThirtyList();
        Reminders.ReminderItem item = Reminders.Companion.pick(list);

        int pushId = item.getId();
        int icon = item.getIcon();
        String rawMessage = item.getMessage();
        String title = item.getTitle();
        ActionType action = item.getType();
        String message = StringsKt.replace(rawMessage, ";", " ", false);

        Intent intent = createIntent(context, pushId, icon, rawMessage, title, action.name());
        intent.putExtra(KEY_NOTIF_ID, NOTIFICATION_ID);
        intent.putExtra(KEY_EVENT, "BATTERY_30");

        notifications.PushNotifier secondary = AppServices.getInstance().getGuardedNotifier();
        secondary.clearNotifications();
        PendingIntent pending = createPendingIntent(context, intent);

        RemoteViews views = buildTextViews(context, message, title, icon);
        showNotification(context, secondary, NOTIFICATION_ID, views, pending, intent, false, true);
    }

    public final void notifyCharging(Context context) {
        List<Reminders.ReminderItem> list = AppServices.getInstance().getTriggerResources().chargeList();
        Reminders.ReminderItem item = Reminders.Companion.pick(list);

        int pushId = item.getId();
        int icon = item.getIcon();
        String rawMessage = item.getMessage();
        String title = item.getTitle();
        ActionType action = item.getType();

        // After the first pass no semicolons remain, so the result matches the single replace in
        // the other methods.
        String message = StringsKt.replace(StringsKt.replace(rawMessage, ";", " ", false), ";", " ", false);

        Intent intent = createIntent(context, pushId, icon, rawMessage, title, action.name());
        intent.putExtra(KEY_EVENT, "CHARGE");
        intent.putExtra(KEY_NOTIF_ID, NOTIFICATION_ID);

        notifications.PushNotifier secondary = AppServices.getInstance().getGuardedNotifier();
        secondary.clearNotifications();
        PendingIntent pending = createPendingIntent(context, intent);

        RemoteViews views = buildTextViews(context, message, title, icon);
        // Charging passes alwaysDisplayable false, so it always gets the Idle policy.
        showNotification(context, secondary, NOTIFICATION_ID, views, pending, intent, false, false);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A BitmapDrawable with a bitmap returns that bitmap directly. Any other drawable is drawn
         * into a new ARGB_8888 bitmap; for example, a 48x48 vector gives a 48x48 bitmap. The
         * drawable must not be null.
         */
        public final Bitmap toBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
                if (bmpDrawable.getBitmap() != null) {
                    Bitmap bmp = bmpDrawable.getBitmap();
                    return bmp;
                }
            }

            // Drawables without an intrinsic size are rendered into a 1x1 bitmap
            Bitmap bmp;
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } else {
                bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bmp);
            // Sets the caller's drawable bounds to the whole canvas, so the drawable is scaled to
            // fill the bitmap, and the drawable keeps these bounds afterwards.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bmp;
        }
    }
}
