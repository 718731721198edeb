/*
 * Relays the full-screen events of one displayed interstitial to the controller, its emitter and
 * the show listener. Dismissal completes the show and a show failure errors it; both clear the
 * controller's ad so the next load requests a new one. Clicks and impressions are tracked, and the
 * shown event is logged and passed to the listener.
 */
package ads.appopen;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanbelix.sdk.ads.AdShowingException;

import adanalytics.AdAnalytics;
import io.reactivex.CompletableEmitter;

class ShowCallback extends FullScreenContentCallback {
    final InterstitialController controller;
    /**
     * Holds the format string that show passes in, reported beside the controller's own ad unit id
     * when tracking clicks and impressions.
     */
    final String adUnitId;
    final CompletableEmitter callback;
    final InterstitialController.ShowListener listener;

    ShowCallback(
            InterstitialController interstitialController, String adUnitId, CompletableEmitter callback, InterstitialController.ShowListener listener
    ) {
        this.controller = interstitialController;

        this.adUnitId = adUnitId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        InterstitialController.getAdFormat(controller)
                .trackClick(AdAnalytics.AdFormat.INTERSTITIAL, InterstitialController.getAdUnitId(controller), this.adUnitId);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Skipped once the show subscription is disposed, for example by destroy.
        if (!this.callback.isDisposed()) {
            InterstitialController.setInterstitialAd(controller, null);
            this.callback.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        // The failure is logged as failed_show_inter with the SDK's code and message before the ad
        // is dropped and the show errors.
        if (!this.callback.isDisposed()) {
            InterstitialController.forwardErrorEvent(controller, "failed_show_inter", error.getCode(), error.getMessage());
            InterstitialController.setInterstitialAd(controller, null);
            this.callback.onError(new AdShowingException(error));
        }
    }

    @Override
    public void onAdImpression() {
        // Not guarded by isDisposed, so impressions are tracked even after the show subscription
        // is disposed.
        InterstitialController.getAdFormat(controller)
                .trackImpression(AdAnalytics.AdFormat.INTERSTITIAL, InterstitialController.getAdUnitId(controller), adUnitId);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // onShown reaches the listener directly, not through the holder, and does not end the
        // show; only dismissal or failure does.
        InterstitialController.logEvent(controller, "ad_inter_show");
        listener.onShown();
    }
}
