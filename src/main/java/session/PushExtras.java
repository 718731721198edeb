/*
 * Static helpers for processes, push intents and system screens. The process name comes from
 * Application.getProcessName, then from the running-process list, then from the package name; the
 * suffix and main-process checks are built on it. isFullscreen reads a one-shot flag from private
 * preferences, and bundleOf copies push extras into an analytics bundle. Two more helpers log an
 * event and open the app's settings or uninstall screen.
 */
package session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

/**
 * Process and push-intent helpers.
 */
public final class PushExtras {
    private static Context appContext;

    private PushExtras() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getProcessSuffix(Context context) {
        String name = processName(context);
        // Takes the text after the first colon: a process named "app.pkg:sync" gives "sync", and
        // the main process, which has no colon, gives "".
        int colon = name.indexOf(':');
        return colon < 0 ? "" : name.substring(colon + 1);
    }

    public static boolean isMainProcess(Context context) {
        // True only when the process name equals the package name exactly; a secondary process
        // carries a ":" suffix.
        return context.getPackageName().equals(processName(context));
    }

    private static String processName(Context context) {
        // The direct name is used when available; the scan of running processes runs only when it
        // returns null.
        String name = Application.getProcessName();
        if (name != null) {
            return name;
        }
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // The last fallback is the package name, so in that case isMainProcess reports true.
        return context.getPackageName();
    }

    /**
     * Whether a full-screen push waits to be opened; reading it takes it.
     */
    public static boolean isFullscreen(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("push_extras", Context.MODE_PRIVATE);
        // Reading consumes the flag: once it has returned true, the next call returns false until
        // the flag is set again.
        boolean pending = prefs.getBoolean("fullscreen_pending", false);
        if (pending) {
            prefs.edit().putBoolean("fullscreen_pending", false).apply();
        }
        return pending;
    }

    /**
     * The push analytics of a notification intent: its source and the extras it carries.
     */
    public static Bundle bundleOf(Intent intent, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // PUSH_ID defaults to -1 when absent, while a missing string extra is stored as null.
        bundle.putInt("push_id", intent.getIntExtra("PUSH_ID", -1));
        bundle.putString("push_type", intent.getStringExtra("push_type"));
        bundle.putString("action", intent.getStringExtra("notification_action"));
        return bundle;
    }

    /** Opens the system settings page of the app. */
    public static void openSettings(Fragment fragment, String packageName, Analytics analytics) {
        analytics.logEvent("open_app_settings");
        // The package: URI selects which app's details page the system opens.
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    /** Asks the system to uninstall the app. */
    public static void sendUninstall(Fragment fragment, String packageName, Analytics analytics) {
        analytics.logEvent("open_app_uninstall");
        fragment.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
