/*
 * Caches each app's label, base APK size and icon by package name; execute fills it with every
 * installed app at startup. lookup answers from the cache. On a miss it asks the package manager
 * for that one package and caches the answer. A package that is neither cached nor installed gives
 * null, while one cached before it was removed is still returned. setLanguage is an unrelated
 * static helper that opens the locale settings.
 */
package paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.net.Uri;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.StartupTask;
import extensions.AppInfo;
import extensions.AppInfoCache;

/**
 * The installed-apps store: at start it records each installed app's name, size and icon, so a
 * reminder can still name an app once it is removed.
 */
public final class InstalledAppsStore implements StartupTask, AppInfoCache {
    private final Context context;
    /**
     * A concurrent map lets the startup pass and lookups write entries from different threads
     * without outside locking.
     */
    private final Map<String, AppInfo> apps = new ConcurrentHashMap<>();

    public InstalledAppsStore(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for no extra metadata. Only packages visible to this app under the
        // platform's package-visibility rules are listed.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            record(pm, info);
        }
    }

    private void record(PackageManager pm, ApplicationInfo info) {
        // The size is only the base APK file's length in bytes, and 0 when sourceDir is null;
        // split APKs, data and caches are not counted.
        long size = info.sourceDir != null ? new File(info.sourceDir).length() : 0L;
        apps.put(info.packageName, new AppInfo(String.valueOf(info.loadLabel(pm)), size, info.loadIcon(pm)));
    }

    @Override
    public AppInfo lookup(String packageName) {
        AppInfo known = apps.get(packageName);
        if (known != null) {
            return known;
        }
        PackageManager pm = context.getPackageManager();
        try {
            record(pm, pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        // Reads back the entry that record has just stored.
        return apps.get(packageName);
    }

    /**
     * Opens the system's language setting for this app and notes it in the given preferences.
     */
    public static void setLanguage(Activity activity, String prefsName) {
        activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("language_opened", true).apply();
        // Android 13 (TIRAMISU) and later open this app's own language page; older versions open
        // the device-wide locale settings. The flag is saved before either screen starts.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.parse("package:" + activity.getPackageName()))
                : new Intent(Settings.ACTION_LOCALE_SETTINGS);
        activity.startActivity(intent);
    }
}
