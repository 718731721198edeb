package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session as attribution left it: whether it is active (paid traffic, the black flow),
 * a push user, premium, and the consent state.
 */
public final class UserSession {
    public static final Companion Companion = new Companion();

    private static UserSession instance;

    private final SharedPreferences prefs;

    private UserSession(Context context) {
        prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new UserSession(context.getApplicationContext());
        }
    }

    public static UserSession getInstance() {
        return instance;
    }

    public boolean isActive() {
        return prefs.getBoolean("active", false);
    }

    public boolean isPush() {
        return prefs.getBoolean("push", false);
    }

    public boolean isFlowTypeKnown() {
        return prefs.getBoolean("flow_known", false);
    }

    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }

    /**
     * A session that came without attribution (organic install).
     */
    public boolean isGuest() {
        return prefs.getBoolean("guest", false);
    }

    public Boolean getConsentFlag() {
        return prefs.getBoolean("consent_flag", false);
    }

    public boolean isConsentAsked() {
        return prefs.getBoolean("consent_asked", false);
    }

    public static final class Companion {
        private Companion() {
        }

        public void setContext(Context context) {
            init(context);
        }

        public UserSession getInstance() {
            return instance;
        }
    }
}
