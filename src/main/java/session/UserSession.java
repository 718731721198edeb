package session;

import android.content.Context;
import android.content.SharedPreferences;

import attribution.service.AttributionStandIn;

/**
 * The user's session: whether attribution found it active (paid traffic, the black flow) and a
 * push user, premium, and the consent state.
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
        return AttributionStandIn.isPaid();
    }

    public boolean isPush() {
        return AttributionStandIn.isPush();
    }

    public boolean isFlowTypeKnown() {
        return AttributionStandIn.isFlowTypeKnown();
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

    /** Paid traffic, as the notification guard reads it. */
    public Boolean getConsentFlag() {
        return AttributionStandIn.isPaid();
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
