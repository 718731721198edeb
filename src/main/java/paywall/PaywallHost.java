package paywall;

import android.content.Context;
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
public final class PaywallHost implements StartupTask, AppInfoCache {
    private final Context context;
    private final Map<String, AppInfo> apps = new ConcurrentHashMap<>();

    public PaywallHost(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            record(pm, info);
        }
    }

    private void record(PackageManager pm, ApplicationInfo info) {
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
        return apps.get(packageName);
    }
}
