/*
 * Handles package added and removed broadcasts. A removal remembers the package name for 60
 * seconds and forwards the intent to the notification scheduler. An addition whose package differs
 * from the remembered one clears the marker, starts the FCM worker, shows the rate prompt and
 * passes the intent to the scheduler after 500 ms. The remembered name is the only state shared
 * between broadcasts.
 */
package notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.core.AppServices;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class PackageInstallReceiver extends BroadcastReceiver {
    /**
     * Empty means no recent removal. It holds one name at a time, so a second removal replaces the
     * first.
     */
    private String lastRemovedPackage = "";

    private static final void clearLastRemovedPackage(PackageInstallReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        receiver.lastRemovedPackage = "";
    }

    private static final void handleInstallIntent(Intent intent) {
        AppServices.getInstance().getNotificationScheduler().onPackageNotification(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // The intent and its data Uri must both be present; if either is missing, checkNotNull
        // throws a NullPointerException.
        Intrinsics.checkNotNull(intent);
        Uri data = intent.getData();
        Intrinsics.checkNotNull(data);
        // Package broadcasts carry a package: Uri, so the scheme-specific part is the package
        // name.
        String it = data.getSchemeSpecificPart();
        Object[] args = {it};
        Timber.tag("SampleKit").d("App was installed data %s", args);
        if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
            Intrinsics.checkNotNull(it);
            lastRemovedPackage = it;
            // The calling thread must have a Looper for the delayed reset; without one,
            // checkNotNull throws.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            // Each removal posts its own reset after 60000 ms (60 s), and none is cancelled. A reset
            // clears only its own package, so it leaves the marker of a later removal alone.
            new Handler(looper).postDelayed(() -> {
                if (Intrinsics.areEqual(lastRemovedPackage, it)) clearLastRemovedPackage(this);
            }, 60000L);
            AppServices.getInstance().getNotificationScheduler().onPackageEvent(intent);
            return;
        }
        // Every action other than added or removed is logged and then ignored.
        if (!Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED")) {
            return;
        }
        // An addition right after removing the same package is a reinstall or update; ignore it.
        if (Intrinsics.areEqual(it, lastRemovedPackage)) {
            return;
        }
        Timber.tag("SampleKit").d("App was installed and showing");
        // After an unrelated addition, a later addition of the earlier removed package is no
        // longer skipped.
        lastRemovedPackage = "";
        AppServices.getInstance().getNotificationScheduler().startFcmWorker();
        AppServices.getInstance().getFeatureManagers().getRateRequest().showRatePrompt();
        Looper mainLooper = Looper.getMainLooper();
        // The scheduler gets the added-package intent 500 ms later on the main thread, after the
        // worker start and the rate prompt.
        new Handler(mainLooper).postDelayed(() -> handleInstallIntent(intent), 500L);
    }
}
