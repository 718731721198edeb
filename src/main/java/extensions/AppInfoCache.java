package extensions;

/**
 * Installed-app info by package name, kept after an app is removed.
 */
public interface AppInfoCache {
    AppInfo lookup(String packageName);
}
