/*
 * Keeps a running count of analytics events in private preferences, next to the referrer this
 * listener was built with.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.Analytics;

/**
 * Counts the events logged since install, with the referrer they came with.
 */
public final class SessionListener implements Analytics.Listener {
    private final SharedPreferences prefs;
    private final String referrer;

    public SessionListener(Context context, String referrer) {
        this.prefs = context.getSharedPreferences("session_events", Context.MODE_PRIVATE);
        this.referrer = referrer;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // The count starts from 0 when absent, so the first event stores 1. The referrer is
        // rewritten on every event, so it holds the value passed to whichever listener logged
        // last.
        prefs.edit().putInt("count", prefs.getInt("count", 0) + 1).putString("referrer", referrer).apply();
    }
}
