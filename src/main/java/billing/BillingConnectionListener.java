/*
 * Turns the billing client's connection callbacks into one RxJava Completable outcome for
 * BillingManager. A successful setup marks the manager connected and completes. A disconnect or
 * failed setup marks it disconnected and fails with the "retry" error that the manager's backoff
 * handles.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

import io.reactivex.CompletableEmitter;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

class BillingConnectionListener implements BillingClientStateListener {
    final BillingManager billingManager;
    final CompletableEmitter callback;

    BillingConnectionListener(BillingManager billingManager, CompletableEmitter callback) {
        this.billingManager = billingManager;
        this.callback = callback;
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager.logMessage(billingManager, "BillingManager connection failed");
        BillingManager.setConnected(billingManager, false);
        // The message must stay exactly "retry", because only that IllegalStateException gets a
        // delayed reconnect. Once the emitter has completed it is disposed, so a later disconnect
        // only logs and clears the flag.
        if (!callback.isDisposed()) callback.onError(
                new IllegalStateException("retry"));
    }

    /**
     * Completes on an OK result; any other response code fails like a disconnect, so it is retried.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onBillingServiceDisconnected();
            return;
        }
        BillingManager.logMessage(billingManager,"BillingManager connection success");
        // Resetting makes the next failure wait 3 seconds again instead of continuing the growth.
        BillingManager.setRetryCount(billingManager, 0);
        BillingManager.setConnected(billingManager, true);
        if (!callback.isDisposed()) callback.onComplete();
    }
}
