/*
 * Saves the current push token together with its spp value in private preferences. It then clears
 * the token's pending flag and logs the spp to analytics.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.Analytics;
import app.notification.TokenPrefs;

/**
 * The session values the backend gets: the push token's spp value once the token is known.
 */
public final class SessionStore {
    private final SharedPreferences prefs;
    private final Analytics analytics;

    public SessionStore(Context context, Analytics analytics) {
        this.prefs = context.getSharedPreferences("session_store", Context.MODE_PRIVATE);
        this.analytics = analytics;
    }

    public void setSpp(TokenPrefs tokenPrefs, int spp) {
        // The token is read from tokenPrefs at this moment, so the stored pair matches whatever
        // token is current when spp is set, and it is written before the pending flag is cleared.
        prefs.edit().putString("token", tokenPrefs.getToken()).putInt("spp", spp).apply();
        tokenPrefs.setTokenPending(false);
        Bundle bundle = new Bundle();
        bundle.putInt("spp", spp);
        analytics.logEvent("spp_set", bundle);
    }
}
