package notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.core.AppServices;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final NotificationHelper instance = new NotificationHelper();
    // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE on API 31+
    private static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on API 31+
    private static final int legacyPendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;

    private NotificationHelper() {
    }

    public final int getLegacyPendingIntentFlags() {
        return legacyPendingIntentFlags;
    }

    public final int getPendingIntentFlags() {
        return pendingIntentFlags;
    }

    /**
     * Only a check result of 0 counts as permission to post.
     */
    public final boolean canPostNotifications(Context $this$canPostNotifications) {
        Intrinsics.checkNotNullParameter($this$canPostNotifications, "<this>");
        return ContextCompat.checkSelfPermission($this$canPostNotifications, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public final Intent createLaunchIntent(Context $this$createLaunchIntent) {
        Intrinsics.checkNotNullParameter($this$createLaunchIntent, "<this>");
        // The target activity is read from AppServices on each call.
        Intent intent = new Intent($this$createLaunchIntent, AppServices.getInstance().getActivityClass());
        intent.setFlags(67108864 | 268435456);
        // MAIN with LAUNCHER makes this match the intent that starts the app from the home screen.
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        return intent;
    }
}
