// Stand-in for Google Play Billing, which is not served here: it connects, describes the products
// of its small catalogue and answers unpaid (no purchases; a purchase flow ends cancelled). Only a
// test's own call to BillingStandIn.reportPurchase makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Imitates Play Billing's client over BillingStandIn's shared state, answering on the main looper
 * except for isFeatureSupported and launchBillingFlow.
 */
public final class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int code = BillingStandIn.setupResponse;
        BillingStandIn.post(() -> {
            connected = code == BillingResponseCode.OK;
            if (connected) {
                BillingStandIn.clients.add(this);
            }
            stateListener.onBillingSetupFinished(result(code));
        });
    }

    public void endConnection() {
        connected = false;
        BillingStandIn.clients.remove(this);
    }

    /**
     * The feature is ignored and the answer is always OK, unlike Play Billing, which reports
     * FEATURE_NOT_SUPPORTED for features the device lacks.
     */
    public BillingResult isFeatureSupported(String feature) {
        return ok();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = BillingStandIn.CATALOGUE.get(product.productId);
            if (price != null && product.productType.equals(BillingStandIn.PRODUCT_TYPES.get(product.productId))) {
                details.add(new ProductDetails(product.productId, price));
            }
        }
        BillingStandIn.post(() -> responseListener.onProductDetailsResponse(
                connected ? ok() : result(BillingResponseCode.SERVICE_DISCONNECTED), details));
    }

    /**
     * This answers OK even without a connection, unlike Play Billing, which reports
     * SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : BillingStandIn.purchases) {
            if (params.productType.equals(BillingStandIn.PRODUCT_TYPES.get(purchase.getProducts().get(0)))) {
                owned.add(purchase);
            }
        }
        BillingStandIn.post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
    }

    /** The flow opens and the user leaves it: it ends cancelled, nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        BillingStandIn.flows.add(params.productDetailsParams.get(0).productDetails.getProductId());
        BillingStandIn.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : BillingStandIn.purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult answer = result(code);
        BillingStandIn.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    void deliver(BillingResult result, List<Purchase> purchases) {
        BillingStandIn.post(() -> listener.onPurchasesUpdated(result, purchases));
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A missing listener is accepted here, whereas Play Billing's build throws when no
         * listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }
}
