/*
 * Stores the push token and a pending flag in private preferences. Saving a different token raises
 * the flag, which stays up until setTokenPending(false) is called.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push token, and whether it still waits to be registered with the session.
 */
public final class TokenPrefs {
    private final SharedPreferences prefs;

    public TokenPrefs(Context context) {
        prefs = context.getSharedPreferences("fcm_token_prefs", Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        // Saving the same token again writes nothing, so an already cleared flag is not raised
        // again; a null token throws here.
        if (!token.equals(getToken())) {
            prefs.edit().putString("token", token).putBoolean("pending", true).apply();
        }
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public boolean isTokenPending() {
        return prefs.getBoolean("pending", false);
    }

    public void setTokenPending(boolean pending) {
        prefs.edit().putBoolean("pending", pending).apply();
    }
}
