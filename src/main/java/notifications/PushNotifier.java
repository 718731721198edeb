/*
 * Posts NotificationSpec notifications through NotificationManagerCompat, optionally routed
 * through a NotificationGuard. sendNotification shows at once when there is no guard; otherwise it
 * gives the guard a callback, and the notification appears only if the guard invokes it. Showing
 * requires notifications to be enabled and the POST_NOTIFICATIONS permission. A posted spec logs
 * its bundle as push_intent, while a refusal for lack of permission logs the notification id
 * instead. The class also creates channels and clears all notifications.
 */
package notifications;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;

import com.lanbelix.n.obfuscation.TerraObfuscator;

import app.guard.NotificationGuard;
import app.guard.NotificationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotifier {
    private final Context context;
    private final Analytics analytics;
    /**
     * Nullable, with null meaning no gate, and not checked in the constructor.
     */
    private final NotificationGuard deferrer;
    private final NotificationManagerCompat notificationManager;

    public PushNotifier(
            TerraObfuscator terraObfuscator,
            Context context,
            Analytics analytics,
            NotificationGuard deferrer
    ) {
        Intrinsics.checkNotNullParameter(terraObfuscator, "terraObfuscator");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.context = context;
        this.analytics = analytics;
        this.deferrer = deferrer;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(manager, "from(...)");
        notificationManager = manager;
    }

    /**
     * The lint permission warning is suppressed because canPostNotifications is checked right
     * before notify.
     */
    @SuppressLint("MissingPermission")
    private final void showNotification(NotificationSpec notification) {
        // When the user has disabled notifications, nothing is posted or logged.
        if (notificationManager.areNotificationsEnabled()) {
            if (NotificationHelper.instance.canPostNotifications(context)) {
                Bundle bundle = notification.getBundle();
                // A spec without a bundle is still posted, just without the push_intent event.
                if (bundle != null) {
                    analytics.logEvent("push_intent", bundle);
                }
                // Posting with an id that is already showing replaces that notification instead of
                // adding a second one.
                notificationManager.notify(notification.getNotificationId(), notification.getNotification());
            } else {
                Analytics analytics = this.analytics;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", notification.getNotificationId());
                Unit unit = Unit.INSTANCE;
                analytics.logEvent("ntf_pm_was_denied_we_cant_show", bundle2);
            }
        }
    }

    /**
     * Static bridge that the guard's callback uses to reach the private showNotification.
     */
    public static final void dispatchShowNotification(PushNotifier notifier, NotificationSpec notification) {
        notifier.showNotification(notification);
    }

    public final void createChannel(NotificationChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Creating a channel whose id already exists only updates its user-visible name and
        // description; below Android 8 the call does nothing.
        notificationManager.createNotificationChannel(channel);
    }

    public final void clearNotifications() {
        // Removes every notification this app has posted, whichever path posted it.
        notificationManager.cancelAll();
    }

    public final void sendNotification(NotificationSpec notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        NotificationGuard notificationGuard = deferrer;
        if (notificationGuard == null) {
            showNotification(notification);
        } else {
            notificationGuard.showNotificationIfAllowed(notification, () -> {
                dispatchShowNotification(this, notification);
                return Unit.INSTANCE;
            });
        }
    }
}
