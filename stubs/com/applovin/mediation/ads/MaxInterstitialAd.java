// Stand-in for the AppLovin MAX SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own listeners on the main thread (see MaxAdsStandIn).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdsStandIn;
import com.applovin.mediation.MaxError;

/**
 * A show of a loaded ad reports displayed, a zero-revenue payment and hidden at once, whereas the
 * real SDK reports hidden only once the user closes the ad.
 */
public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        int errorCode = MaxAdsStandIn.getLoadErrorCode();
        MaxAdsStandIn.postLoadAnswer(() -> {
            if (listener == null) {
                return;
            }
            if (errorCode != 0) {
                listener.onAdLoadFailed(adUnitId, new MaxError(errorCode, "stand-in load error " + errorCode));
            } else {
                ready = true;
                listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        boolean wasReady = ready;
        ready = false;
        MaxAdsStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError(-1, "stand-in ad not loaded"));
                return;
            }
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            listener.onAdHidden(ad);
        });
    }
}
