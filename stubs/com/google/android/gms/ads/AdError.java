// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own callbacks on the main thread (see MobileAdsStandIn).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
