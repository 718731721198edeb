// Stand-in for Google Play Billing, which is not served here: it connects, describes the products
// of its small catalogue and answers unpaid (no purchases; a purchase flow ends cancelled). Only a
// test's own call to BillingStandIn.reportPurchase makes it report a purchase.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
