package app.power;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The device's memory in MB, and the boost that frees it by stopping background apps.
 */
public final class MemoryInfo {
    private static final long MB = 1024L * 1024L;
    private final Context context;
    private long lastFreed;
    private final Map<String, Consumer<Boolean>> listeners = new HashMap<>();

    public MemoryInfo(Context context) {
        this.context = context;
    }

    private ActivityManager.MemoryInfo read() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public long getTotal() {
        return read().totalMem / MB;
    }

    public long getUsed() {
        ActivityManager.MemoryInfo info = read();
        return (info.totalMem - info.availMem) / MB;
    }

    /** Whether memory is worth freeing: at least 60 % of it is in use. */
    public boolean isNeedToClean() {
        long total = getTotal();
        return total > 0 && getUsed() * 100 >= total * 60;
    }

    /**
     * Stops the background processes of the other installed apps; returns the MB that became free.
     */
    public long boost() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long before = read().availMem;
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(app.packageName);
            }
        }
        lastFreed = Math.max(0L, read().availMem - before) / MB;
        for (Consumer<Boolean> listener : listeners.values()) {
            listener.accept(isNeedToClean());
        }
        return lastFreed;
    }

    /** The listener under this key is told isNeedToClean at once and after each boost. */
    public void subscribe(String key, Consumer<Boolean> listener) {
        listeners.put(key, listener);
        listener.accept(isNeedToClean());
    }

    public void clear(String key) {
        listeners.remove(key);
    }

    public long getLastFreed() {
        return lastFreed;
    }
}
