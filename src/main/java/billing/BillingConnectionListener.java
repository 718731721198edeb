package billing;

import billingapi.PaywallHost;

import reactive.AdRequestCallback;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * Turns billing connection callbacks into the result of the connect chain in BillingManager.
 */
class BillingConnectionListener implements PaywallHost {
    final BillingManager billingManager;
    final AdRequestCallback callback;

    BillingConnectionListener(BillingManager billingManager, AdRequestCallback callback) {
        this.billingManager = billingManager;
        this.callback = callback;
    }

    /**
     * A "retry" error starts the backoff reconnect.
     */
    @Override
    public void onDisconnected() {
        BillingManager.logMessage(billingManager, "BillingManager connection failed");
        BillingManager.setConnected(billingManager, false);
        if (!callback.isDisposed()) callback.onError(
                new IllegalStateException("retry"));
    }

    /**
     * Completes on any result; the response code is not inspected.
     */
    @Override
    public void onSetupFinished(@NonNull BillingResult billingResult) {
        BillingManager.logMessage(billingManager,"BillingManager connection success");
        BillingManager.setRetryCount(billingManager, 0);
        BillingManager.setConnected(billingManager, true);
        if (!callback.isDisposed()) callback.onComplete();
    }
}
