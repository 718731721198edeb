/*
 * Decides when to ask for a rating, using three values in "Rate_prefs": a start counter, a start
 * timestamp and a rated flag. shouldShowRate becomes true once at least two starts are counted and
 * a full day has passed since start_time, as long as markRated hasn't been called. resetSession
 * restarts both the counter and the clock.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

public final class RatePrompt {
    private final SharedPreferences prefs;

    public RatePrompt(Context context) {
        this.prefs = context.getSharedPreferences("Rate_prefs", android.content.Context.MODE_PRIVATE);
    }

    public final void markRated() {
        this.prefs.edit().putBoolean("is_rate_show", true).apply();
    }

    /**
     * Two separate edits, so the timestamp and the counter are not written together atomically.
     */
    public final void resetSession() {
        this.prefs.edit().putLong("start_time", System.currentTimeMillis()).apply();
        this.prefs.edit().putInt("start_app", 0).apply();
    }

    public final void incrementStartCount() {
        int current = this.prefs.getInt("start_app", 0) + 1;
        this.prefs.edit().putInt("start_app", current).apply();
    }

    public final boolean shouldShowRate() {
        int startCount = this.prefs.getInt("start_app", 0);
        boolean isRated = this.prefs.getBoolean("is_rate_show", false);
        long diff = System.currentTimeMillis() - this.prefs.getLong("start_time", 0L);
        // 86,400,000 ms is one day; integer division rounds down, so 47 hours gives 1. With no
        // start_time stored, 0 is used and the day count is very large.
        long daysPassed = diff / 86400000;

        Timber.tag("rate_dialog")
                .d("is day " + daysPassed + "\nstart app: " + startCount + "\nis rate: " + isRated);

        // Example: 2 starts, 1 day, not rated gives true; 1 start or 0 days gives false.
        return startCount >= 2 && daysPassed >= 1 && !isRated;
    }

    public final void updateStartTime() {
        this.prefs.edit().putLong("start_time", System.currentTimeMillis()).apply();
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }
    }

    public static final ConstructorMarker defaultMarker = new ConstructorMarker();
}
