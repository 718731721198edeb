// Stand-in for the AppLovin MAX SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own listeners on the main thread (see MaxAdsStandIn).
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public double getRevenue() {
        return 0.0;
    }

    public String getRevenuePrecision() {
        return "undefined";
    }

    public String getNetworkName() {
        return "AppLovin";
    }
}
