// Stand-in for the AppLovin MAX SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own listeners on the main thread (see MaxAdsStandIn).
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** Whether the next loads fill and when they answer; a test sets an error code or a delay. */
public final class MaxAdsStandIn {
    private static volatile int loadErrorCode = 0;
    private static volatile long loadDelayMillis = 0;

    private MaxAdsStandIn() {
    }

    /** 0: loads succeed; any other value: loads fail with that code (204 is no fill). */
    public static void setLoadErrorCode(int code) {
        loadErrorCode = code;
    }

    public static int getLoadErrorCode() {
        return loadErrorCode;
    }

    /** How long the next loads take to answer; 0 answers at once. */
    public static void setLoadDelay(long millis) {
        loadDelayMillis = millis;
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static void postLoadAnswer(Runnable action) {
        new Handler(Looper.getMainLooper()).postDelayed(action, loadDelayMillis);
    }
}
