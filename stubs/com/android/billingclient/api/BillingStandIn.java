// Stand-in for Google Play Billing, which is not served here: it connects, describes the products
// of its small catalogue and answers unpaid (no purchases; a purchase flow ends cancelled). Only a
// test's own call to BillingStandIn.reportPurchase makes it report a purchase.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingStandIn {
    /** The store's catalogue: product id and its formatted price. */
    static final Map<String, String> CATALOGUE = new LinkedHashMap<>();
    static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    /** The type of each product of the catalogue. */
    static final Map<String, String> PRODUCT_TYPES = new LinkedHashMap<>();
    static final List<BillingClient> clients = new CopyOnWriteArrayList<>();
    /** The products whose purchase flow was launched, in order. */
    public static final List<String> flows = new CopyOnWriteArrayList<>();
    /** How the store answers a connection: OK, or an error a test sets. */
    static volatile int setupResponse = BillingClient.BillingResponseCode.OK;

    static {
        CATALOGUE.put("weekly", "$4.99");
        CATALOGUE.put("yearly", "$29.99");
        CATALOGUE.put("one_time_offer", "$19.99");
        for (String productId : CATALOGUE.keySet()) {
            PRODUCT_TYPES.put(productId, BillingClient.ProductType.SUBS);
        }
    }

    private BillingStandIn() {
    }

    /** For tests: the user bought productId; connected clients are told at once. */
    public static Purchase reportPurchase(String productId) {
        Purchase purchase = new Purchase("GPA." + productId, productId, "token-" + productId, System.currentTimeMillis());
        purchases.add(purchase);
        List<Purchase> update = new ArrayList<>();
        update.add(purchase);
        for (BillingClient client : clients) {
            client.deliver(new BillingResult(BillingClient.BillingResponseCode.OK, ""), update);
        }
        return purchase;
    }

    /** For tests: the store answers the next connections with this response code. */
    public static void answerSetup(int responseCode) {
        setupResponse = responseCode;
    }

    /** For tests: forget every purchase; connections succeed again. */
    public static void reset() {
        purchases.clear();
        flows.clear();
        setupResponse = BillingClient.BillingResponseCode.OK;
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
