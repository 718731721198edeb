/*
 * Loads and shows one full-screen interstitial through the Google Mobile Ads SDK, wrapping each
 * request and each display in an RxJava Completable that runs on the main thread. load builds a
 * throttled request with a timeout and a bounded retry policy, and LoadCallback stores the
 * resulting ad in interstitialAd. show gives that ad a ShowCallback, which completes the show
 * Completable when the ad is dismissed or fails. Listeners are kept in two pending-action holders
 * bound to the activity, and results reach them through those holders. The two Disposable fields
 * act as in-progress flags, so load and show each run at most one operation at a time.
 */
package ads.appopen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanbelix.sdk.ads.AdLoadingException;
import com.lanbelix.sdk.ads.PendingActionsHolder;
import com.yandex.metrica.AdType;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adanalytics.AdAnalytics;
import analytics.Analytics;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** Управляет загрузкой и показом interstitial объявлений. */
public class InterstitialController {

    /**
     * Maximum number of extra attempts after the first failed load; with 3, one load call can send
     * up to four requests.
     */
    private static final int MAX_RETRY = 3;

    private final String adUnitId;
    private final AdMobValueCollector analytics;
    private final Analytics eventLogger;
    private final AdAnalytics adFormat;
    private final int timeoutSeconds;
    private final PendingActionsHolder<LoadListener> loadActions;
    private final PendingActionsHolder<ShowListener> showActions;

    /**
     * Retries made in the current load chain; reset to 0 when a new chain starts, and read by
     * shouldRetry and notifyRetryError.
     */
    private int retryCount;
    /**
     * Set by LoadCallback on success and cleared by ShowCallback after a dismissal or a show
     * failure, so a non-null value means an ad ready to show.
     */
    @Nullable private InterstitialAd interstitialAd;
    /**
     * Non-null while a load chain is running; onLoadSuccess and onLoadFailure set it back to null.
     */
    @Nullable private Disposable loadDisposable;
    @Nullable private Disposable showDisposable;

    public InterstitialController(
            String adUnitId,
            AdMobValueCollector analytics,
            Analytics eventLogger,
            AdAnalytics adFormat,
            int timeoutSeconds) {
        this.adUnitId = adUnitId;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.adFormat = adFormat;
        this.timeoutSeconds = timeoutSeconds;
        this.loadActions = new PendingActionsHolder<>();
        this.showActions = new PendingActionsHolder<>();
    }

    /** Показывает interstitial, если он загружен, одновременно выполняя только один показ. */
    public void show(ComponentActivity activity, String format, ShowListener onShow) {
        // Returns without calling the listener when no ad is loaded or another show is still
        // running.
        if (interstitialAd == null || showDisposable != null) return;

        showActions.attach(activity);
        showActions.setValue(onShow);

        // Completable.create keeps the emitter that ShowCallback completes or fails, so the
        // subscription ends only when the ad is dismissed or fails to show.
        showDisposable =
                Completable.create(callback -> showWhenLoaded(format, onShow, activity, callback))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> onShowComplete(onShow), e -> onShowFailure(onShow, e));
    }

    /** Загружает interstitial (если необходимо) и уведомляет через колбэк. */
    public void load(ComponentActivity activity, @NonNull LoadListener onLoad) {
        // An ad already held is reported as complete at once, with no request and no onStart.
        if (interstitialAd != null) {
            onLoad.onComplete();
            return;
        }

        // The listener is stored and onStart is called before the in-flight check, so a call made
        // while a request is running joins that request and is notified when it ends.
        loadActions.attach(activity);
        loadActions.setValue(onLoad);
        onLoad.onStart();

        if (loadDisposable != null) {
            return;
        }

        retryCount = 0;

        Completable manualRequest = createRequestSingle(activity);
        // A timeoutSeconds of -1 means the default of 25 seconds; a value of 10 gives 10 seconds.
        // The timeout sits inside the retry, so each attempt gets its own full window.
        Completable timeoutRequest =
                timeoutSeconds == -1
                        ? manualRequest.timeout(25, TimeUnit.SECONDS)
                        : manualRequest.timeout(timeoutSeconds, TimeUnit.SECONDS);

        logAdEvent("ad_inter_load");

        loadDisposable =
                applyRetry(timeoutRequest, activity)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoadSuccess, this::onLoadFailure);
    }

    /**
     * Disposes any running load or show, drops the loaded ad and resets both listener holders, so
     * the next load starts from scratch.
     */
    public void destroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (showDisposable != null) {
            showDisposable.dispose();
            showDisposable = null;
        }
        interstitialAd = null;
        loadActions.reset();
        showActions.reset();
    }

    // Доступ к состоянию контроллера для колбэков загрузки и показа.
    static void logEvent(InterstitialController controller, String event) {
        controller.logAdEvent(event);
    }

    static AdAnalytics getAdFormat(InterstitialController controller) {
        return controller.adFormat;
    }

    static String getAdUnitId(InterstitialController controller) {
        return controller.adUnitId;
    }

    /**
     * ShowCallback calls this with null to drop an ad that was shown or failed to show.
     */
    static void setInterstitialAd(InterstitialController controller, InterstitialAd ad) {
        controller.interstitialAd = ad;
    }

    static void attachPaidListener(InterstitialController controller, ResponseInfo responseInfo) {
        controller.registerPaidListener(responseInfo);
    }

    static void forwardErrorEvent(
            InterstitialController controller, String event, int errorCode, String errorMessage) {
        controller.logErrorEvent(event, errorCode, errorMessage);
    }

    /**
     * The AdRequest is built once, so each retry resubscribes to the same Completable and sends
     * the same request object again.
     */
    private Completable createRequestSingle(Context activity) {
        AdRequest adRequest = AdRequestFactory.buildAdRequest(activity).build();
        return Completable.create(callback -> loadAd(activity, adRequest, callback));
    }

    private void loadAd(Context activity, AdRequest request, CompletableEmitter callback)
            throws Exception {
        // Both throttle checks report code 531, which shouldRetry never retries, so a throttled
        // load fails at once without further attempts.
        AdThrottler throttler = AdThrottler.INSTANCE;

        if (throttler.isTooFast(activity) && !callback.isDisposed()) {
            LoadAdError error = new LoadAdError(531, "Too fast request", "", null, null);
            logAdEvent("ad_load_skip_delay");
            callback.onError(new AdLoadingException(error));
            return;
        }
        if (throttler.isTooMany(activity) && !callback.isDisposed()) {
            LoadAdError error = new LoadAdError(531, "Too much request", "", null, null);
            logAdEvent("ad_load_skip_throttling");
            callback.onError(new AdLoadingException(error));
            return;
        }

        // The request is recorded before the SDK call, so attempts that later fail or time out are
        // recorded too.
        throttler.recordRequest(activity);

        InterstitialAd.load(
                activity,
                adUnitId,
                request,
                new LoadCallback(this, callback));
    }

    private void showWhenLoaded(
            String format,
            ShowListener listener,
            ComponentActivity activity,
            CompletableEmitter callback)
            throws Exception {

        // The content callback is set before the show is queued, so dismissal, failure and
        // impression events reach this show's emitter.
        interstitialAd.setFullScreenContentCallback(new ShowCallback(this, format, callback, listener));

        // The SDK show call is handed to the holder's whenResumed with the stored listener instead
        // of running directly.
        showActions.whenResumed(a -> showInterstitial(activity, a));
    }

    private void showInterstitial(ComponentActivity activity, ShowListener listener) {
        listener.onStart();
        interstitialAd.show(activity);
    }

    /**
     * loadDisposable is cleared first so a later load call can start a new chain; the listener is
     * reached through the holder and released after it is notified.
     */
    private void onLoadSuccess() throws Exception {
        loadDisposable = null;
        loadActions.whenResumed(this::notifyLoadComplete);
    }

    private void notifyLoadComplete(LoadListener listener) {
        listener.onComplete();
        loadActions.release();
    }

    private void onLoadFailure(Throwable error) throws Exception {
        loadDisposable = null;
        loadActions.whenResumed(a -> notifyLoadFailure(error, a));
    }

    private void notifyLoadFailure(Throwable error, LoadListener listener) {
        listener.onError(error);
        loadActions.release();
    }

    private Completable applyRetry(@NonNull Completable adSingle, Context activity) {
        // retryWhen resubscribes to the timed request each time the Flowable from retryLoad emits
        // an item, and ends the chain with any error it emits.
        return adSingle.retryWhen(result -> retryLoad(activity, result));
    }

    private Flowable<Integer> retryLoad(Context activity, Flowable<Throwable> result) throws Exception {
        return result.flatMap(
                error -> handleLoadError(activity, error));
    }

    /**
     * Returns a one-item Flowable to retry at once, with no delay, or an error Flowable to stop.
     * Only AdLoadingException failures while a network is connected can be retried; timeouts and
     * other errors end the load.
     */
    private Flowable<Integer> handleLoadError(Context activity, Throwable error) throws Exception {

        if (error instanceof AdLoadingException && isNetworkAvailable(activity)) {

            AdLoadingException e = ((AdLoadingException) error);

            if (shouldRetry(e.loadError.getCode())) {
                // retryCount is raised before notifying, so listeners and the retry parameter see
                // the attempt number, 1 for the first retry.
                retryCount++;
                loadActions.ifValueAvailable(a -> notifyRetryError(error, a));

                Bundle params = new Bundle();
                params.putString("retry", String.valueOf(retryCount));
                eventLogger.logEvent("inter_retrying_to_load", params);

                logDebug("Loading is failed. Message: " + e.loadError.getMessage() + "; retry: " + retryCount);
                return Flowable.just(1);
            }

            return Flowable.error(error);
        }

        // Timeouts get their own failed_load_inter event, with code -1 and message timeout, before
        // the error ends the chain.
        if (error instanceof TimeoutException) {
            logDebug("Loading is failed by timeout");
            logErrorEvent("failed_load_inter", -1, "timeout");
        }

        return Flowable.error(error);
    }

    private void notifyRetryError(Throwable error, LoadListener listener) {
        listener.onRetryError(retryCount, error);
    }

    /**
     * Example: with retryCount 2 and any code other than those rejected below, the result is true
     * and retryCount becomes 3; the next failure then gets false. Code 531, invalid request and no
     * fill are never retried.
     */
    private boolean shouldRetry(int errorCode) {
        if (retryCount >= MAX_RETRY || errorCode == 531) {
            return false;
        }

        switch (errorCode) {
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
            case AdRequest.ERROR_CODE_NO_FILL:
                return false;
            default:
                return true;
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager conn =
                (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, which is treated as
        // offline.
        NetworkInfo active = conn.getActiveNetworkInfo();

        return active != null && active.isConnected();
    }

    /**
     * showDisposable is cleared and the holder released before the listener runs, so the listener
     * may start another show.
     */
    private void onShowComplete(ShowListener listener) throws Exception {
        showDisposable = null;
        showActions.release();
        listener.onComplete();
    }

    private void onShowFailure(ShowListener listener, Throwable error) throws Exception {
        showDisposable = null;
        showActions.release();
        listener.onError(error);
    }

    /**
     * Does nothing unless interstitialAd is already set, which is why LoadCallback stores the ad
     * before calling it; paid events carry the response info from that load.
     */
    private void registerPaidListener(ResponseInfo responseInfo) {
        if (interstitialAd == null) return;
        interstitialAd.setOnPaidEventListener(adValue -> reportPaidEvent(responseInfo, adValue));
    }

    private void reportPaidEvent(ResponseInfo responseInfo, AdValue adValue) {
        analytics.collect(adUnitId, "", AdType.INTERSTITIAL, adValue, responseInfo);
    }

    /**
     * errorType may be null and is stored as is under error_message.
     */
    private void logErrorEvent(String event, int errorCode, @Nullable String errorType) {
        Bundle params = new Bundle();
        params.putInt("error_code", errorCode);
        params.putString("error_message", errorType);
        params.putString("ad_unit", adUnitId);
        params.putString("ad_adapter", "admob");

        eventLogger.logEvent(event, params);
    }

    private void logAdEvent(String event) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnitId);
        params.putString("ad_adapter", "admob");
        eventLogger.logEvent(event, params);
    }

    private static void logDebug(String msg) {}

    /**
     * Load callbacks: onStart on each load call that needs a request, onRetryError before each
     * retry, then onComplete or onError when the chain ends.
     */
    public interface LoadListener {
        void onError(Throwable error);

        void onRetryError(int retryCount, Throwable error);

        void onStart();

        void onComplete();
    }

    /**
     * onStart runs just before the SDK show call, onShown when the ad appears, and onComplete or
     * onError when the show ends.
     */
    public interface ShowListener {
        void onError(Throwable error);

        void onStart();

        void onComplete();

        void onShown();
    }

    /**
     * No-op listener for callers that need no load feedback.
     */
    public static class EmptyLoadListener implements LoadListener {
        @Override
        public void onError(Throwable error) {}

        @Override
        public void onRetryError(int retryCount, Throwable error) {}

        @Override
        public void onStart() {}

        @Override
        public void onComplete() {}
    }
}
