/*
 * Singleton of notification utilities: PendingIntent flag sets chosen by SDK level, a check of the
 * POST_NOTIFICATIONS permission, and a launcher intent for the activity class that AppServices
 * supplies.
 */
package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.core.AppServices;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public static final NotificationHelper instance = new NotificationHelper();
    /**
     * From Android 12 (S) a PendingIntent must state its mutability, so this set adds
     * FLAG_IMMUTABLE there; below S it is FLAG_UPDATE_CURRENT alone, which replaces the extras of
     * a matching existing PendingIntent.
     */
    private static final int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    /**
     * Same SDK split as pendingIntentFlags, but declaring FLAG_MUTABLE on S and above, for
     * PendingIntents whose intent must stay fillable after creation.
     */
    private static final int legacyPendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

    private NotificationHelper() {
    }

    public final int getLegacyPendingIntentFlags() {
        return legacyPendingIntentFlags;
    }

    public final int getPendingIntentFlags() {
        return pendingIntentFlags;
    }

    public final boolean canPostNotifications(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result is true only for PERMISSION_GRANTED; any other result counts as not allowed.
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED;
    }

    public final Intent createLaunchIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AppServices.getInstance().getActivityClass());
        // NEW_TASK is needed to start an activity from a non-activity context such as a receiver,
        // and CLEAR_TOP finishes any activities stacked above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // MAIN with the LAUNCHER category matches the intent a home screen uses to open the app.
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        return intent;
    }
}
