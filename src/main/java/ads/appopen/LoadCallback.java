/*
 * Receives the SDK's load result for one attempt and passes it to the controller and to that
 * attempt's emitter. On success it stores the ad first, then attaches the paid-event listener,
 * which needs the stored ad, logs ad_inter_loaded and completes. On failure it logs
 * failed_load_inter and errors with an AdLoadingException whose code the retry logic inspects.
 */
package ads.appopen;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanbelix.sdk.ads.AdLoadingException;

import io.reactivex.CompletableEmitter;

class LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialController controller;
    final CompletableEmitter callback;

    LoadCallback(InterstitialController interstitialController, CompletableEmitter completableEmitter) {
        controller = interstitialController;
        callback = completableEmitter;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Results that arrive after the emitter is disposed, for example after a timeout, are
        // dropped, so a late ad is never stored.
        if (!callback.isDisposed()) {
            InterstitialController.forwardErrorEvent(
                    controller,
                    "failed_load_inter",
                    loadAdError.getCode(),
                    loadAdError.getMessage());
            callback.onError(new AdLoadingException(loadAdError));
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!callback.isDisposed()) {
            InterstitialController.setInterstitialAd(controller, interstitialAd);
            InterstitialController.attachPaidListener(
                    controller, interstitialAd.getResponseInfo());
            InterstitialController.logEvent(controller, "ad_inter_loaded");
            callback.onComplete();
        }
    }
}
