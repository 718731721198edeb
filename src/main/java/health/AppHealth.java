package health;

import java.io.Serializable;

/**
 * The app's standing: banned, and the package of the app that replaces it.
 */
public final class AppHealth implements Serializable {
    private final boolean banned;
    private final String newAppPackage;

    public AppHealth(boolean banned, String newAppPackage) {
        this.banned = banned;
        this.newAppPackage = newAppPackage;
    }

    public boolean isBanned() {
        return banned;
    }

    public String getNewAppPackage() {
        return newAppPackage;
    }
}
