/*
 * Measures four groups of directories in whole megabytes and deletes their contents. The groups
 * are: the app's internal, code and external caches; the logs and tmp folders under its files
 * directory; and folders under Android/data whose names are not installed packages. Listeners are
 * kept by tag. Each listener gets a fresh measurement when it registers and again after every
 * clean. Measuring walks every tree recursively, so measure, registerListener and clean all do
 * file I/O on the calling thread.
 */
package power;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The junk cleaner: measures the app data that can go (cache, system logs, temporary files and
 * files left by removed apps) and cleans it; listeners hear the sizes.
 */
public final class JunkCleaner {
    /**
     * Bytes per megabyte. Dividing by it truncates, so anything under 1 MB counts as 0.
     */
    private static final long MB = 1024L * 1024L;

    private final Context context;
    /**
     * Keyed by tag, so registering the same tag again replaces the earlier listener. Notifications
     * follow registration order.
     */
    private final Map<String, JunkListener> listeners = new LinkedHashMap<>();
    /**
     * The MB figure from the most recent clean. It is 0 before any clean and is not persisted.
     */
    private long lastCleaned;

    public interface JunkListener {
        void onJunkInfoChanged(JunkInfo info);
    }

    /** Sizes in MB. */
    public static final class JunkInfo {
        /**
         * Each group is truncated on its own. For example, 1.5 MB of cache and 1.5 MB of temp
         * files are reported as 1 and 1, so total gives 2, not 3.
         */
        private final long cache;
        private final long system;
        private final long temp;
        private final long residual;

        JunkInfo(long cache, long system, long temp, long residual) {
            this.cache = cache;
            this.system = system;
            this.temp = temp;
            this.residual = residual;
        }

        public long cacheSize() {
            return cache;
        }

        public long systemSize() {
            return system;
        }

        public long tempSize() {
            return temp;
        }

        public long residualSize() {
            return residual;
        }

        public long total() {
            return cache + system + temp + residual;
        }
    }

    public JunkCleaner(Context context) {
        this.context = context;
    }

    public void registerListener(String tag, JunkListener listener) {
        listeners.put(tag, listener);
        // The new listener is called immediately, on the caller's thread, with a measurement taken
        // now.
        listener.onJunkInfoChanged(measure());
    }

    public void unregisterListener(String tag) {
        listeners.remove(tag);
    }

    public JunkInfo measure() {
        return new JunkInfo(size(cacheDirs()) / MB, size(systemDirs()) / MB, size(tempDirs()) / MB,
                size(residualDirs()) / MB);
    }

    /** Deletes the junk; returns the MB cleaned. */
    public long clean() {
        // Measured before deletion. The figure returned is this earlier total, not the difference,
        // so files that could not be deleted still count: 3 MB before with 1 MB left afterwards
        // still returns 3.
        JunkInfo before = measure();
        for (File[] dirs : new File[][]{cacheDirs(), systemDirs(), tempDirs(), residualDirs()}) {
            for (File dir : dirs) {
                deleteContents(dir);
            }
        }
        lastCleaned = before.total();
        JunkInfo after = measure();
        // Listeners receive the measurement taken after deletion, which shows whatever could not
        // be removed.
        for (JunkListener listener : listeners.values()) {
            listener.onJunkInfoChanged(after);
        }
        return lastCleaned;
    }

    public long getLastCleaned() {
        return lastCleaned;
    }

    private File[] cacheDirs() {
        // getExternalCacheDir can return null when external storage is unavailable; both size and
        // deleteContents treat null as empty.
        return new File[]{context.getCacheDir(), context.getCodeCacheDir(), context.getExternalCacheDir()};
    }

    private File[] systemDirs() {
        return new File[]{new File(context.getFilesDir(), "logs")};
    }

    private File[] tempDirs() {
        return new File[]{new File(context.getFilesDir(), "tmp")};
    }

    /** Folders under Android/data of packages that are no longer installed. */
    private File[] residualDirs() {
        File own = context.getExternalFilesDir(null);
        // getExternalFilesDir(null) is Android/data/<package>/files, so two parents up is
        // Android/data, where the sibling package folders live.
        File data = own != null ? own.getParentFile().getParentFile() : null;
        // listFiles returns null when the folder cannot be read, which yields no residual folders
        // at all.
        File[] all = data != null ? data.listFiles(File::isDirectory) : null;
        if (all == null) {
            return new File[0];
        }
        java.util.List<File> residual = new java.util.ArrayList<>();
        for (File dir : all) {
            try {
                // A folder is kept when its name resolves to an installed package; the
                // NameNotFoundException is what marks it as residual.
                context.getPackageManager().getPackageInfo(dir.getName(), 0);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                residual.add(dir);
            }
        }
        return residual.toArray(new File[0]);
    }

    private static long size(File[] dirs) {
        long total = 0;
        for (File dir : dirs) {
            total += size(dir);
        }
        return total;
    }

    private static long size(File file) {
        // A null or missing path counts as 0 bytes, which covers an absent logs or tmp folder.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles is null on an I/O error or missing permission; such a directory contributes 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void deleteContents(File dir) {
        // Only the contents are removed; the directory itself stays in place.
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Depth first, because File.delete fails on a non-empty directory. A failed delete is
            // ignored, and the file stays counted in the next measurement.
            deleteContents(child);
            child.delete();
        }
    }
}
