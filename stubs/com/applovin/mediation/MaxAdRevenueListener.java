// Stand-in for the AppLovin MAX SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own listeners on the main thread (see MaxAdsStandIn).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
