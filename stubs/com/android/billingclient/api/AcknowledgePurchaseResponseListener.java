// Stand-in for Google Play Billing, which is not served here: it connects, describes the products
// of its small catalogue and answers unpaid (no purchases; a purchase flow ends cancelled). Only a
// test's own call to BillingStandIn.reportPurchase makes it report a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
