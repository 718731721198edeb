/*
 * Keeps one persisted flag in the private postback preferences. The postback counts as pending
 * until markSent stores true, so a fresh install reads as pending.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the install postback still has to be sent.
 */
public final class PostbackState {
    private final SharedPreferences prefs;

    PostbackState(Context context) {
        prefs = context.getSharedPreferences("postback", Context.MODE_PRIVATE);
    }

    public boolean isPending() {
        return !prefs.getBoolean("sent", false);
    }

    public void markSent() {
        prefs.edit().putBoolean("sent", true).apply();
    }
}
