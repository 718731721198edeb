// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own callbacks on the main thread (see MobileAdsStandIn).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Whether the next loads fill; a test sets an error code to make them fail. */
public final class MobileAdsStandIn {
    private static volatile int loadErrorCode = -1;

    private MobileAdsStandIn() {
    }

    /** -1: loads succeed; any other value: loads fail with that code. */
    public static void setLoadErrorCode(int code) {
        loadErrorCode = code;
    }

    public static LoadAdError nextLoadError() {
        int code = loadErrorCode;
        return code == -1 ? null : new LoadAdError(code, "stand-in load error " + code, "", null, null);
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
