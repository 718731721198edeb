package extensions;

import android.graphics.drawable.Drawable;

/**
 * What the cache keeps of an installed app: its label, its size in bytes and its icon.
 */
public final class AppInfo {
    public final String name;
    public final long value;
    public final Drawable icon;

    public AppInfo(String name, long value, Drawable icon) {
        this.name = name;
        this.value = value;
        this.icon = icon;
    }
}
