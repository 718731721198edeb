// Stand-in for the AppLovin MAX SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own listeners on the main thread (see MaxAdsStandIn).
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat();

    private MaxAdFormat() {
    }

    /** A banner across the screen's width, an eighth of it high (in dp). */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(context.getResources().getConfiguration().screenWidthDp / 8);
    }
}
