/*
 * Keeps two limits on ad requests in the ad_throttler preferences: a minimum gap since the last
 * recorded request, and a count within an hourly window. isTooFast and isTooMany only read these
 * values. recordRequest updates last_request, window_start and window_count in one edit, so a
 * caller checks first and records after each request it makes.
 */
package ads.appopen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Limits AdMob requests: not within MIN_GAP_MS of the last one, and at most MAX_PER_HOUR an hour.
 */
final class AdThrottler {
    static final AdThrottler INSTANCE = new AdThrottler();
    static final long MIN_GAP_MS = 2_000L;
    static final int MAX_PER_HOUR = 30;
    private static final long HOUR_MS = 3_600_000L;

    private AdThrottler() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_throttler", Context.MODE_PRIVATE);
    }

    boolean isTooFast(Context context) {
        // With nothing stored, last_request is 0, so the difference is huge and the result is
        // false.
        return System.currentTimeMillis() - prefs(context).getLong("last_request", 0L) < MIN_GAP_MS;
    }

    boolean isTooMany(Context context) {
        SharedPreferences prefs = prefs(context);
        // Both conditions are needed. With no stored window_start the first is false. Once the
        // hour has passed, an old count of 30 no longer blocks requests.
        return System.currentTimeMillis() - prefs.getLong("window_start", 0L) < HOUR_MS
                && prefs.getInt("window_count", 0) >= MAX_PER_HOUR;
    }

    void recordRequest(Context context) {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        // For example, a window starts at 10:00. A request at 10:30 raises the count from 29 to
        // 30, and isTooMany stays true until 11:00. A request after 11:00 starts a new window with
        // a count of 1.
        boolean newWindow = now - prefs.getLong("window_start", 0L) >= HOUR_MS;
        prefs.edit()
                .putLong("last_request", now)
                .putLong("window_start", newWindow ? now : prefs.getLong("window_start", now))
                .putInt("window_count", newWindow ? 1 : prefs.getInt("window_count", 0) + 1)
                .apply();
    }
}
