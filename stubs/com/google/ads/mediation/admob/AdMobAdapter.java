// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own callbacks on the main thread (see MobileAdsStandIn).
package com.google.ads.mediation.admob;

/** The AdMob network adapter, named as the key of its request extras. */
public final class AdMobAdapter {
}
