/*
 * Shows an adaptive AppLovin MAX banner inside a host-supplied FrameLayout and reports its events.
 * attachTo must run first: it creates the MaxAdView through getView, adds it to the container and
 * sets attached, and without it showAd and onVisibilityChanged do nothing. showAd starts a load,
 * and the adLoading flag stops repeated calls from reloading until hideAd clears it. Listener
 * callbacks send impressions and clicks to AdAnalytics and revenue to the host's tracker, and log
 * load failures before a limited number of retries.
 */
package ads.appopen;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import adanalytics.AdAnalytics;

public class BannerAdController implements MaxAdViewAdListener {

    private final Context context;
    private final AdContext host;
    private final String adUnitId;
    private final AdAnalytics analytics;
    private MaxAdView adView;
    /**
     * Set when showAd starts a load and cleared only by hideAd; while it is set, further showAd
     * calls only make the container visible.
     */
    private boolean adLoading = false;
    private boolean attached = false;
    private int retryCount = 0;
    /**
     * Banner height in pixels, computed once in getView; 0 until then.
     */
    private int adHeight;
    private FrameLayout container;

    public BannerAdController(
            Context context,
            AdContext host,
            AdAnalytics analytics,
            String adUnitId
    ) {
        this.context = context;
        this.host = host;
        this.analytics = analytics;
        this.adUnitId = adUnitId;
    }

    /**
     * Hides the banner view only when a load was started, resetting adLoading so the next showAd
     * loads again; the container goes GONE only when fromOnVisibility is true.
     */
    private void hideAd(boolean fromOnVisibility) {
        if (container == null) return;
        if (adLoading) {
            adLoading = false;
            hideAdView();
        }
        if (fromOnVisibility) container.setVisibility(View.GONE);
    }

    private void trackRevenue(MaxAd ad) {
        host.getAdRevenueTracker().trackRevenue(ad, "banner");
    }

    public View getView() {
        if (null == adView) {
            adView = new MaxAdView(
                    adUnitId,
                    host.getContext()
            );
            adView.setListener(this);
            adView.setRevenueListener(this::trackRevenue);
            // Stretch to the width of the screen
            int adViewHeight = MaxAdFormat.BANNER
                    .getAdaptiveSize(host.getContext())
                    .getHeight();

            // The adaptive height is in dp, so it is converted to pixels for the layout params and
            // for getAdHeight.
            adHeight = AppLovinSdkUtils.dpToPx(host.getContext(), adViewHeight);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
            adView.setExtraParameter("adaptive_banner", "true");
            adView.setBackgroundColor(Color.BLACK);
        }
        return adView;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void onVisibilityChanged(
            boolean visible,
            boolean changedToVisible,
            boolean changedToHidden,
            @Nullable BannerListener listener
    ) {
        // Acts only after attachTo and while visible; only the changedToHidden case loads the
        // banner, and every other case hides it.
        if (!attached) return;
        if (!visible) return;
        if (changedToVisible) {
            hideAd(true);
        } else if (changedToHidden) {
            showAd(listener);
        } else {
            hideAd(true);
        }
    }

    public void showAd(@Nullable BannerListener listener) {
        if (null == container) return;
        container.setVisibility(View.VISIBLE);
        if (!adLoading) {
            adLoading = true;
            adView.setVisibility(View.VISIBLE);
            adView.loadAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        var code = error.getCode();
        Bundle params = new Bundle();
        params.putInt("error_code", code);
        var eventLog = app.core.AppServices.getInstance().getEventLog();
        eventLog.logEvent("failed_load_banner", params);
        var cm = (ConnectivityManager) host.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo does not stop the retry; only a known, disconnected network does.
        if (networkInfo != null && !networkInfo.isConnected()) return;

        if (code == 204) return; // No fill
        // retryCount is never reset here, so at most three immediate reloads happen over this
        // controller's life: counts 0, 1 and 2 retry, and 3 stops. The log shows the count before
        // the increment.
        if (retryCount < 3) {
            adView.loadAd();
            Log.d("TerraSDK", "Retrying to load banner " + retryCount + " time");
            retryCount++;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        analytics.trackImpression(
                AdAnalytics.AdFormat.BANNER,
                adView.getAdUnitId(),
                "banner"
        );
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        analytics.trackClick(
                AdAnalytics.AdFormat.BANNER,
                adView.getAdUnitId(),
                "banner"
        );
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Needs adView, so getView or attachTo must have run first.
     */
    public void hideAdView() {
        adView.setVisibility(View.GONE);
    }

    public void attachTo(FrameLayout frameLayout) {
        container = frameLayout;
        container.addView(getView());
        // Reserves the banner's height in the container before any ad loads.
        container.setMinimumHeight(getAdHeight());
        attached = true;
    }

    public interface BannerListener {

    }
}
