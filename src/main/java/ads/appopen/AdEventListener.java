/*
 * Wraps one AppLovin MAX interstitial for a single ad unit and acts as its own MaxAdListener,
 * driving load, retry, timeout and display. The public show methods store the placement and
 * listener, then call loadInterstitial. That either starts one loadAd or, when the ad is ready and
 * showAfterLoaded is set, displays it. The SDK callbacks feed back into the same state: onAdLoaded
 * may display, onAdLoadFailed retries or reports, and onAdHidden or onAdDisplayFailed route to
 * handleAdClosed, which may start a background reload. The fields timedOut, interstitialLoading,
 * showAfterLoaded and listener are shared by all these paths.
 */
package ads.appopen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import adanalytics.AdAnalytics;
import timber.log.Timber;

public class AdEventListener implements MaxAdListener {

    private final AdContext context;
    private final ActivityCallbacks appState;
    private final String adUnitId;
    private final String adUnitKey;
    /**
     * These codes are passed to handleLoadFailure when loading is refused because
     * appState.isRateVisible is false, and when the 30-second timeout fires.
     */
    int errorCodeNotResumed = -6603;
    int errorCodeTimeout = -6604;
    private final static long loadTimeoutMillis = TimeUnit.SECONDS.toMillis(30);
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so that thread needs
     * a Looper, and timeout runnables run on it.
     */
    private final Handler timeoutHandler = new Handler();
    @Nullable
    private InterstitialListener listener;
    private MaxInterstitialAd interstitialAd;
    /**
     * Kept across retries so that onAdLoadFailed can hand it back to loadAgain unchanged.
     */
    private boolean showAfterLoaded;
    /**
     * Counts consecutive retries after load failures and is reset only in onAdLoaded. Once it
     * reaches 3, every later failure is reported until a load succeeds.
     */
    private int retryCount = 0;
    /**
     * Set right after loadAd and cleared by both onAdLoaded and onAdLoadFailed.
     */
    private boolean interstitialLoading = false;
    /**
     * Set only by onLoadTimeout, and only when a listener exists. The next SDK callback skips its
     * tracking or follow-up work and clears it, and loadInterstitial also clears it at the start
     * of each request.
     */
    private boolean timedOut = false;
    /**
     * Wall-clock time of the last real loadAd; every latency figure is measured from it, and it
     * stays 0 until the first loadAd.
     */
    private long loadStartTime = 0;
    private String placement = "";
    /**
     * Overwritten by each loadInterstitial call; showDefault, showWithPlacement and loadAgain pass
     * the current value back in, so only show changes it.
     */
    private boolean autoReload = true;

    public AdEventListener(AdContext context,
                           ActivityCallbacks appState,
                           String adUnitId,
                           String adUnitKey) {

        Timber.tag("inter_issue").d("ApplovinInterstitialAdUtil");

        this.context = context;
        this.appState = appState;
        this.adUnitId = adUnitId;
        this.adUnitKey = adUnitKey;

        // Every later load and show uses this one instance, bound to the activity current at
        // construction.
        interstitialAd = new MaxInterstitialAd(adUnitId, context.getActivity());
        interstitialAd.setListener(this);
        // Revenue events go straight to the context's tracker with the ad unit key, regardless of
        // the listener or timedOut.
        interstitialAd.setRevenueListener(ad -> trackRevenue(context, adUnitKey, ad));
    }

    private void showAd() {
        interstitialAd.showAd();
    }

    private void notifyLoadFailed(int errorCode, String errMessage) {
        if (this.listener != null) {
            this.listener.onLoadFailed(errorCode, errMessage);
        }
    }

    private static void trackRevenue(AdContext context, String adUnitKey, MaxAd ad) {
        context.getAdRevenueTracker().trackRevenue(ad, adUnitKey);
    }

    /**
     * Single path for every request, whether from show, a retry or a reload. It records
     * autoReload, clears timedOut and swaps the listener before the resumed check, so even a
     * refused request replaces the listener that receives the failure.
     */
    private void loadInterstitial(boolean showAfterLoaded,
                                  @Nullable InterstitialListener listener,
                                  boolean autoReload) {

        Timber.tag("inter_issue").d("loadInterstitial");

        this.autoReload = autoReload;

        Bundle params = new Bundle();
        params.putString("ad_unit_id", this.adUnitId);
        params.putString("ad_adapter", "applovin");
        this.context.getEventLogger().logEvent("load_inter_started", params);
        timedOut = false;
        this.listener = listener;
        Timber.tag("inter_issue").d("loadInterstitial: mListener=" + this.listener);

        // When not resumed, pending timeouts are dropped and errorCodeNotResumed is reported,
        // while showAfterLoaded keeps its earlier value.
        if (!appState.isRateVisible(adUnitKey)) {
            timeoutHandler.removeCallbacksAndMessages(null);
            handleLoadFailure(errorCodeNotResumed, "app is NOT resumed");
            return;
        }

        this.showAfterLoaded = showAfterLoaded;

        Timber.tag("inter_issue").d("loadInterstitial: showAfterLoaded=" + showAfterLoaded);
        // The 30-second timeout is armed only when the ad should show on load. A background
        // preload never times out. A repeat call or retry replaces the pending timeout.
        if (this.showAfterLoaded) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(() -> onLoadTimeout(params), loadTimeoutMillis);
        }

        Timber.tag("inter_issue").d("loadInterstitial: interstitialAd.isReady()=" + interstitialAd.isReady());
        Timber.tag("inter_issue").d("loadInterstitial: isInterstitialLoading=" + interstitialLoading);
        // Only one loadAd is in flight at a time. A repeat call while loading only swaps the
        // listener and rearms the timeout.
        if (!interstitialAd.isReady() && !interstitialLoading) {
            loadStartTime = System.currentTimeMillis();
            this.context.getEventLogger().logEvent("load_inter_started_real", params);

            Timber.tag("inter_issue").d("loadInterstitial: loadAd()");
            interstitialAd.loadAd();
            interstitialLoading = true;

            if (this.listener != null) {
                this.listener.onLoadStarted();
            }
        } else if (interstitialAd.isReady() && showAfterLoaded) {
            Timber.tag("inter_issue").d("loadInterstitial: displayInterstitial()");
            displayInterstitial2();
        }
    }

    /**
     * Fires 30 s after the last arming. Without a listener it does nothing, so a late load still
     * displays; with one, it marks timedOut so the eventual onAdLoaded does not display, and it
     * reports the timeout as a failure.
     */
    private void onLoadTimeout(Bundle params) {
        Timber.tag("inter_issue").d("TIMEOUT, mListener = " + this.listener);
        if (this.listener != null) {
            timedOut = true;

            Bundle timeout_params = new Bundle();
            timeout_params.putString("ad_unit_id", this.adUnitId);
            timeout_params.putString("ad_adapter", "applovin");
            this.context.getEventLogger()
                    .logEvent("interstitial_timeout", timeout_params);

            handleLoadFailure(errorCodeTimeout, "TIMEOUT");
        }
    }

    /**
     * Logs failed_load_inter and then posts the listener notice, so onLoadFailed runs after the
     * current call returns. The listener is checked both here and when the runnable runs.
     */
    private void handleLoadFailure(int errorCode, String errorMessage) {
        Timber.tag("inter_issue").d("handleAdLoadingFailure: errorMessage = " + errorMessage);

        Bundle params = new Bundle();
        params.putInt("error_code", errorCode);
        // Only the first 10 characters are logged, so "app is NOT resumed" becomes "app is NOT";
        // the listener still gets the full message.
        params.putString("error_message", errorMessage.substring(0, Math.min(10, errorMessage.length())));
        params.putString("ad_unit_id", this.adUnitId);
        params.putString("ad_adapter", "applovin");

        // Latency is truncated to whole seconds and clamped to at least 1; a failure 400 ms after
        // loadAd gives 0, which is logged as 1.
        long latency = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - loadStartTime);

        if (latency <= 0) {
            latency = 1;
        }

        params.putLong("latency", latency);

        this.context.getEventLogger().logEvent("failed_load_inter", params);

        Timber.tag("inter_issue").d("handleAdLoadingFailure: mListener = " + this.listener);

        if (listener != null) {
            post2(() -> notifyLoadFailed(errorCode, errorMessage), loadStartTime);
        }
    }

    /**
     * Shared end of a display, reached from onAdHidden, onAdDisplayFailed and the not-resumed
     * branch of displayInterstitial2.
     */
    private void handleAdClosed() {

        Timber.tag("inter_issue").d("afterAdClosed");

        if (timedOut) {
            timedOut = false;
            return;
        }

        Timber.tag("inter_issue").d("afterAdClosed:mListener=" + listener);

        if (listener != null) {
            this.listener.onAdClosed();
        }

        // With autoReload, this passes a null listener, so loadInterstitial replaces the current
        // listener with null. Later callbacks reach no one until show is called again.
        if (autoReload) this.loadAgain(false, null);
    }

    // The delay argument is ignored; the runnable is posted immediately.
    private void post2(Runnable runnable, long delayMillis) {
        final Handler refreshHandler = new Handler();
        refreshHandler.post(runnable);
    }


    /**
     * The afterSplash unit is never reloaded from here; onAdLoadFailed also reports its first
     * failure directly instead of retrying.
     */
    private void loadAgain(boolean showAfterLoaded,
                           @Nullable InterstitialListener listener) {

        Timber.tag("inter_issue").d("loadInterstitialAgain");

        if (!adUnitKey.equals("afterSplash")) {
            this.loadInterstitial(showAfterLoaded, listener, this.autoReload);
        }
    }

    /**
     * Runs showAd on the activity's UI thread whichever looper delivered the posted runnable.
     */
    private void showOnUiThread() {
        this.context.getActivity()
                .runOnUiThread(this::showAd);
    }

    /**
     * Tells the listener the ad is ready before checking resumed state, so onAdReadyToShow fires
     * even when the ad is then treated as closed without being shown.
     */
    private void displayInterstitial2() {

        Timber.tag("inter_issue").d("displayInterstitial");

        if (interstitialAd.isReady()) {

            if (listener != null) {
                listener.onAdReadyToShow();
            }

            if (appState.isRateVisible(adUnitKey)) {
                timeoutHandler.removeCallbacksAndMessages(null);
                post2(() -> showOnUiThread(), loadStartTime);
            } else {
                // An ad that is ready while the app is not resumed is treated as closed after 100
                // ms. The listener gets onAdClosed and, with autoReload, a background reload starts.
                new Handler().postDelayed(this::handleAdClosed, 100);
            }
        } else {
            // When the ad is not ready, this requests a load that shows on arrival with the same
            // listener and rearms the timeout. If a load is already running, it only waits for it,
            // and for afterSplash nothing happens.
            loadAgain(true, listener);
        }
    }

    /**
     * Logs ad_inter_show on every call, including preloads with showAfterLoaded false, and stores
     * the placement for later click and impression tracking.
     */
    public void show(boolean showAfterLoaded,
                     @Nullable InterstitialListener listener,
                     boolean autoReload,
                     String placement) {
        this.placement = placement;
        Bundle params = new Bundle();
        params.putString("adUnitId", adUnitId);
        params.putString("adUnitKey", adUnitKey);
        params.putString("ad_adapter", "applovin");
        context.getEventLogger().logEvent("ad_inter_show", params);
        loadInterstitial(showAfterLoaded, listener, autoReload);
    }

    /**
     * Keeps the current autoReload and resets the placement to empty.
     */
    public void showDefault(boolean showAfterLoaded,
                            @Nullable InterstitialListener listener) {
        show(showAfterLoaded, listener, autoReload, "");
    }

    @Override
    public void onAdClicked(MaxAd ad) {

        Timber.tag("inter_issue").d("onAdClicked");

        // A click that follows a timeout is not tracked; the flag is cleared either way.
        if (!timedOut) {
            this.context.getAdAnalytics()
                    .trackClick(AdAnalytics.AdFormat.INTERSTITIAL, adUnitId, this.placement);
        }
        timedOut = false;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Timber.tag("inter_issue").d("onAdDisplayFailed: mes = " + error.getMessage());
        handleAdClosed();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        Timber.tag("inter_issue").d("onAdDisplayed: unitId = " + ad.getAdUnitId());

        // The impression is skipped after a timeout, but the listener still gets onAdShowed.
        if (!timedOut) {
            this.context.getAdAnalytics()
                    .trackImpression(AdAnalytics.AdFormat.INTERSTITIAL, adUnitId, this.placement);
        }

        timedOut = false;
        if (listener != null) {
            this.listener.onAdShowed();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Timber.tag("inter_issue").d("onAdHidden");
        handleAdClosed();
    }

    @Override
    public void onAdLoadFailed(String unitId, MaxError error) {
        Timber.tag("inter_issue").d("onAdLoadFailed: mes = " + error.getMessage() + ", code = " + error.getCode());

        // A load that already timed out has been reported to the listener, so its late failure is
        // swallowed. The flags are reset, so a later request loads again, and any pending
        // timeouts are cleared.
        if (timedOut) {
            timedOut = false;
            interstitialLoading = false;
            timeoutHandler.removeCallbacksAndMessages(null);
            return;
        }

        interstitialLoading = false;

        // Check if the failure was caused by no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only an active network that reports not connected is handled here. With no active
        // network at all, the null check fails and the failure falls through to the retry rules
        // without touching retryCount.
        if (activeNetwork != null && !activeNetwork.isConnected()) {

            timeoutHandler.removeCallbacksAndMessages(null);

            handleLoadFailure(error.getCode(), error.getMessage());
            return;
        }

        // For example, with retryCount at 2 and a code other than 204 on a normal unit, one more
        // retry runs and retryCount becomes 3; the next failure is then reported.
        if (error.getCode() == 204 || (retryCount >= 3 || adUnitKey.equals("afterSplash"))) {

            timeoutHandler.removeCallbacksAndMessages(null);

            handleLoadFailure(error.getCode(), error.getMessage());

        } else {

            Bundle failed_params = new Bundle();
            failed_params.putInt("error_code", error.getCode());
            failed_params.putString("error_message", error.getMessage());
            failed_params.putString("ad_unit_id", this.adUnitId);
            failed_params.putString("ad_adapter", "applovin");
            long latency = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - loadStartTime);
            if (latency <= 0) {
                latency = 1;
            }
            failed_params.putLong("latency", latency);

            this.context.getEventLogger().logEvent("failed_load_inter", failed_params);

            // Retry loading right away, up to three times
            this.retryCount++;

            Bundle params = new Bundle();
            params.putInt("retry", this.retryCount);
            params.putString("ad_unit_id", this.adUnitId);
            this.context.getEventLogger().logEvent("inter_retrying_to_load", params);

            // With showAfterLoaded true, each retry rearms a fresh 30-second timeout, so the
            // window restarts from the retry.
            this.loadAgain(this.showAfterLoaded, this.listener);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Timber.tag("inter_issue").d("onAdLoaded");
        // Inters are ready to be shown now, reset the retry count
        Bundle params = new Bundle();
        params.putString("ad_unit_id", this.adUnitId);
        params.putString("ad_adapter", "applovin");
        long latency = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - loadStartTime);
        if (latency <= 0) {
            latency = 1;
        }
        params.putLong("latency", latency);
        this.context.getEventLogger().logEvent("load_inter_success", params);

        interstitialLoading = false;
        this.retryCount = 0;
        // Clearing timeouts before display means a load that arrives in time can no longer be
        // reported as timed out.
        timeoutHandler.removeCallbacksAndMessages(null);

        // After a timeout the ad stays cached instead of being shown, and the next show request
        // finds it ready and displays it.
        if (this.showAfterLoaded && !timedOut) {
            displayInterstitial2();
        }

        timedOut = false;
    }

    /**
     * A failure notice already posted checks this field when it runs and is dropped, and a pending
     * timeout stays armed but does nothing without a listener.
     */
    public void removeListener() {
        Timber.tag("inter_issue").d("removeListener");
        this.listener = null;
    }

    /**
     * Works like showDefault but records a placement for click and impression tracking.
     */
    public void showWithPlacement(boolean showAfterLoaded,
                                  @Nullable InterstitialListener listener,
                                  String placement) {
        show(showAfterLoaded, listener, autoReload, placement);
    }

    /**
     * Callbacks for one request. onLoadFailed may come from the not-resumed check, the timeout, a
     * disconnected network or the end of retries.
     */
    public interface InterstitialListener {
        void onLoadFailed(int code, String msg);

        void onLoadStarted();

        void onAdShowed();

        void onAdReadyToShow();

        void onAdClosed();
    }
}
