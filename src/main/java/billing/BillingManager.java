/*
 * Connects to Google Play Billing, loads three subscription products and their prices, starts
 * purchase flows and reconciles subscription purchases with the backend. execute() starts an
 * RxJava connection chain that retries "retry" errors with growing delays. On success it queries
 * product details through a similar retrying chain and then queries existing purchases. Details
 * fill productDetailsMap and priceMap, which launchPurchaseFlow and the PriceListener read.
 * Purchases from queries and from the client's update listener both go through processPurchases,
 * which acknowledges them, reports them to PurchaseHandler, tracks tokens in PurchaseStore and
 * toggles the shared processing flag.
 */
package billing;

import AdFormats.AccountInfo;
import backend.PurchaseHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import app.core.ConsentState;
import app.core.StartupTask;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.schedulers.Schedulers;


import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import terra.svcapp.magic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BillingManager implements StartupTask {
    // products
    private static final ArrayList<QueryProductDetailsParams.Product> subscriptionProducts;
    private final BillingClient billingClient;
    /**
     * Keyed by product id and rebuilt on each successful details load; launchPurchaseFlow refuses
     * ids missing from it.
     */
    private final Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    private final PurchaseHandler purchaseHandler;
    /**
     * Maps each product id to its formatted price. This same instance is handed to the
     * PriceListener, so later reloads change the map the listener already holds.
     */
    private final HashMap<String, String> priceMap = new HashMap<>();
    private final Set<StateListener> stateListeners = new HashSet<>();
    private final PurchaseStore purchaseStore;
    private final analytics.Analytics logger;
    /**
     * Set by the first successful details load. It decides whether setPriceListener delivers
     * prices at once and stops onProductDetailsLoaded from calling the listener again.
     */
    private boolean productsLoaded;
    private PriceListener priceListener = null;
    /**
     * Shared with the PurchaseStore. Its connected state backs isBillingReady, and its processing
     * flag is set or cleared as purchases are handled.
     */
    private final AdEventListener connectionManager;
    private final AccountInfo accountInfo;
    private final AcknowledgePurchaseResponseListener acknowledgeCallback = this::onAcknowledged;
    /**
     * Written only through setConnected by BillingConnectionListener, and checked by
     * launchPurchaseFlow.
     */
    private boolean connected;
    @Nullable
    private Disposable connectionSubscription;
    @Nullable
    private Disposable productQuerySubscription;
    private final Activity activity;
    /**
     * Exponents of the backoff delays; each is reset to 0 when its request succeeds.
     */
    private int connectRetryCount = 0;
    private int queryRetryCount = 0;

    public interface TokenCallback{

        void onToken(String purchaseToken);
    }

    public interface PriceListener{

        void onPricesLoaded(HashMap<String, String> priceMap);
    }

    public interface StateListener{

        void onStateChanged();
    }

    private interface PurchasesCallback{

        void onPurchases(List<Purchase> purchases);
    }

    static {
        subscriptionProducts = new ArrayList<>();
        // init products
        subscriptionProducts.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("weekly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        subscriptionProducts.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("yearly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        subscriptionProducts.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("one_time_offer")
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
    }

    public BillingManager(Activity activity, PurchaseHandler purchaseHandler, AccountInfo accountInfo, analytics.Analytics logger) {
        this.activity = activity;
        this.purchaseHandler = purchaseHandler;
        this.accountInfo = accountInfo;
        this.logger = logger;
        this.connectionManager = new AdEventListener(activity);
        this.purchaseStore = new PurchaseStore(connectionManager);
        // The client is only built here and no connection starts until execute(). Purchase updates
        // from billing flows arrive in onPurchasesUpdated.
        BillingClient.Builder builder = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated);
        this.billingClient = builder.build();
    }

    /**
     * These package-level accessors let BillingConnectionListener change private state without
     * making it public.
     */
    static void setConnected(BillingManager billingManager, boolean connected) {
        billingManager.connected = connected;
    }

    static void logMessage(BillingManager billingManager, String message) {
        billingManager.log(message);
    }

    static void setRetryCount(BillingManager billingManager, int retryCount) {
        billingManager.connectRetryCount = retryCount;
    }

    private void endProcessing(){
        connectionManager.setProcessing(false);
    }

    /**
     * Reports the connectionManager's state, not the connected flag set by the connection
     * listener.
     */
    public boolean isBillingReady() {
        log(String.valueOf(connectionManager.isConnected()));
        return connectionManager.isConnected();
    }

    /**
     * The callback runs once per call, after the asynchronous purchase query returns.
     */
    public void requestPurchaseToken(TokenCallback tokenCallback) {
        queryPurchases(purchases ->
                passFirstPurchaseToken(tokenCallback, purchases));
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void setPriceListener(PriceListener listener) {
        this.priceListener = listener;
        // A listener set after prices have loaded is served at once, while one set earlier is
        // called from onProductDetailsLoaded, so either order works.
        if (listener != null && productsLoaded) {
            listener.onPricesLoaded(priceMap);
        }
    }

    public boolean isSubscriptionSupported() {
        BillingResult result = billingClient.isFeatureSupported("subscriptions");
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void launchPurchaseFlow(String productId) {
        // Requires a finished connection, and the product must also be among the loaded details.
        if (billingClient != null && connected) {
            if (!productDetailsMap.isEmpty() && productDetailsMap.get(productId)!=null) {
                // Only the first subscription offer of the product is used for the flow.
                String offerToken = productDetailsMap.get(productId).getSubscriptionOfferDetails()
                        .get(0).getOfferToken();
                ArrayList<BillingFlowParams.ProductDetailsParams> productParams = new ArrayList<>();
                productParams.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsMap.get(productId))
                        .setOfferToken(offerToken)
                        .build());
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productParams)
                        .build();
                billingClient.launchBillingFlow(activity, params);
            } else {
                // Both failure paths show the same toast but record different exceptions, so crash
                // reports tell a missing product apart from a client that is not connected.
                Toast.makeText(activity, activity.getString(R.string.billing_unavailable), Toast.LENGTH_SHORT).show();
                FirebaseCrashlytics.getInstance()
                        .recordException(new IllegalStateException("billing_product_null"));
                log("billing product is null");
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.billing_unavailable), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance()
                    .recordException(new IllegalStateException("billing_is_not_initialized"));
            log("billing_is_not_initialized");
        }
    }

    @Override
    public void execute() {
        startConnection();
    }

    private void startConnection() {
        // A chain already in flight is kept, so no second connection is started.
        if (connectionSubscription != null) return;
        log("BillingManager connection started");
        // Each retry resubscribes, which calls startConnection again with a fresh listener bound
        // to the new emitter. The work runs on the io scheduler and results arrive on the main
        // thread.
        connectionSubscription = Completable.create(emitter -> {
            billingClient.startConnection(new BillingConnectionListener(this, emitter));
        })
        .retryWhen(this::applyConnectRetry)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                this::onConnectionRecovered,
                this::onConnectFailed
        );
    }

    /**
     * Reached only for errors other than "retry", since those are retried without limit.
     */
    private void onConnectFailed(Throwable throwable) throws Exception {
        log("BillingManager connection failed completely");
    }

    private Flowable<Long> applyConnectRetry(Flowable<Throwable> pj) throws Exception {
        // Each error maps to either a timer, whose emission resubscribes, or an error, which ends
        // the chain.
        return pj.flatMap(this::retryConnectionError);
    }

    private void onConnectionRecovered() throws Exception {
        // Cleared first so a later execute() can connect again. Both requests below need the live
        // connection, so they start only now.
        connectionSubscription = null;
        queryProductDetails();
        refreshPurchases();
    }

    private Flowable<Long> retryConnectionError(Throwable throwable) throws Exception {
        // "retry" errors are retried after 3^n seconds
        if (throwable instanceof IllegalStateException &&
                Objects.equals(throwable.getMessage(), "retry")) {
            // The count is pre-incremented, so the first retry waits 3^1 = 3 s, then 9 s, then 27
            // s, with no cap until a success resets it.
            return Flowable.timer(
                    (long)(1.0 * StrictMath.pow(3.0, ++connectRetryCount)),
                    TimeUnit.SECONDS);
        }
        return Flowable.error(throwable);
    }

    private void queryProductDetails() {
        log("BillingManager querying Product details started");
        // Skips while a query chain is running; the log line above still prints.
        if (productQuerySubscription != null) return;
        // Uses the same pattern as the connection chain: "retry" errors are retried after a delay,
        // the work runs on io and results arrive on the main thread.
        productQuerySubscription = Single.create(this::requestProductDetails)
        .retryWhen(this::applyQueryRetry)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                this::onProductDetailsLoaded,
                this::onProductQueryFailed
        );
    }

    private Flowable<Long> applyQueryRetry(Flowable<Throwable> pj) throws Exception {
        return pj.flatMap(this::retryQueryError);
    }

    private void requestProductDetails(SingleEmitter<List<ProductDetails>> emitter) throws Exception {
        QueryProductDetailsParams.Builder products = QueryProductDetailsParams.newBuilder();
        products.setProductList(subscriptionProducts);
        // The library callback is turned into success or a retryable failure in
        // onProductDetailsResponse.
        billingClient.queryProductDetailsAsync(products.build(), (billingResult, list) ->
                onProductDetailsResponse(emitter, billingResult, list));
    }

    private void onProductDetailsLoaded(List productDetails) throws Exception {
        // Both maps are cleared and refilled, so a product absent from a reload disappears from
        // both.
        productDetailsMap.clear();
        priceMap.clear();
        for (Object obj : productDetails) {
            ProductDetails details = (ProductDetails) obj;
            productDetailsMap.put(details.getProductId(), details);
            // first pricing phase of the first subscription offer
            priceMap.put(details.getProductId(),
                    details
                            .getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0)
                            .getFormattedPrice());
        }

        // Only the first successful load notifies the listener; later loads update priceMap in
        // place.
        if (!productsLoaded && priceListener != null) {
            Timber.tag("NovaKit").d(
                    "purchase list%s",
                    priceMap
            );
            priceListener.onPricesLoaded(priceMap);
        }
        productsLoaded = true;
        // Cleared so a later queryProductDetails can run again.
        productQuerySubscription = null;
    }

    private void onProductQueryFailed(Throwable throwable) throws Exception {
        log("BillingManager querying Product details failed completely");
        logger.logEvent("query products completely failed");
    }

    private Flowable<Long> retryQueryError(Throwable throwable) throws Exception {
        // "retry" errors are retried after 3^n seconds
        if (throwable instanceof IllegalStateException &&
                Objects.equals(throwable.getMessage(), "retry")
        ) {
            logger.logEvent("query products try to retry");
            // Uses the same 3^n backoff as connecting, but with its own counter, which
            // onProductDetailsResponse resets.
            return Flowable.timer(
                    (long)(1.0 * StrictMath.pow(3.0, ++queryRetryCount)),
                    TimeUnit.SECONDS);
        }
        return Flowable.error(throwable);
    }

    private void refreshPurchases() {
        // Purchases found this way go through the same processing as those reported after a
        // billing flow.
        queryPurchases(this::processPurchases);
    }

    private void queryPurchases(PurchasesCallback callback) {
        // Only subscription purchases are queried, matching the product list.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list) -> deliverPurchases(callback, billingResult, list));
    }

    private void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        // Any non-OK code, such as a cancelled flow, takes the other branch, as does a null or
        // empty list.
        if (result.getResponseCode() ==
                BillingClient.BillingResponseCode.OK &&
                purchases != null &&
                !purchases.isEmpty()
        ) {
            processPurchases(purchases);
        } else {
            // fall back to querying the current purchases
            refreshPurchases();
        }
    }

    private void onAcknowledged(BillingResult result) {
        log("PaymentManager acknowledgePurchase: " +result.getResponseCode()+" "+result.getDebugMessage());
    }

    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Every purchase is acknowledged and reported before the queue check below.
            handlePurchase(purchase);
        }

        if (purchases.isEmpty()) {
            // With nothing held, the processing flag is cleared at once.
            endProcessing();
        } else {
            // any purchase not yet known to the store marks the queue as changed
            Set<String> existingTokens = purchaseStore.getTokens();
            // Compares each purchase's first product id with the tokens held in the store.
            boolean queueChanged = false;
            for (Purchase purchase : purchases) {
                if (!existingTokens.contains(purchase.getProducts().get(0))) {
                    queueChanged = true;
                }
            }

            // Listeners run only when something changed, and notifying them sets the processing
            // flag; otherwise the flag is cleared.
            if (queueChanged) {
                notifyStateListeners();
            } else {
                endProcessing();
            }

            processNewPurchases(purchases);
        }
    }

    private void notifyStateListeners() {
        // Processing is flagged before the listeners run, so they already see it set.
        connectionManager.setProcessing(true);
        // run the listeners
        for (StateListener listener : stateListeners) {
            // Iteration follows HashSet order, so listeners run in no fixed order.
            listener.onStateChanged();
        }
    }

    private void processNewPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // The token is marked before the backend call, so repeated queries do not report the
            // same purchase again while one is pending.
            if (!purchaseStore.isProcessing(purchase.getPurchaseToken())) {
                purchaseStore.markProcessing(purchase.getPurchaseToken());
                String device = accountInfo.getAppId();
                String appsFlyerId = accountInfo.getUserId();
                purchaseHandler.onRestoredPurchase(
                        purchase.getProducts().get(0),
                        purchase.getPurchaseToken(),
                        device,
                        appsFlyerId,
                        success -> onPurchaseConsumed(purchase, success)
                );
            }
        }
    }

    private void onPurchaseConsumed(Purchase purchase, boolean result) {
        // A success leaves the token marked, so later queries skip it.
        if (!result) {
            // processing failed: unmark the purchase and query again
            purchaseStore.unmark(purchase.getPurchaseToken());
            refreshPurchases();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // acknowledge purchased but not yet acknowledged purchases
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(acknowledgeParams, acknowledgeCallback);
        }

        // Runs whether or not acknowledgement was needed, and the completion callback marks the
        // token done in the store. Purchase time is converted from milliseconds to whole seconds,
        // so 1,700,000,000,123 ms becomes 1,700,000,000, which fits in an int.
        if (!purchaseStore.isSaved(purchase.getPurchaseToken())) {
            String device = accountInfo.getAppId();
            String appsFlyerId = accountInfo.getUserId();
            purchaseHandler.onNewPurchase(
                    purchase.getOrderId(),
                    purchase.getProducts().get(0),
                    (int) (purchase.getPurchaseTime() / 1000),
                    purchase.getPurchaseToken(),
                    device,
                    appsFlyerId,
                    () -> consumePurchase(purchase));
        }
    }

    private void consumePurchase(Purchase purchase) {
        purchaseStore.markDone(purchase.getPurchaseToken());
    }

    private static void deliverPurchases(
            PurchasesCallback callback,
            BillingResult result,
            List<Purchase> purchases) {
        // The result code is not checked; the list is passed on as the library returned it.
        callback.onPurchases(purchases);
    }

    private static void passFirstPurchaseToken(
            TokenCallback callback,
            List<Purchase> purchases) {
        // With no purchases, the callback still receives a value: an empty string.
        String purchaseToken = purchases.size() > 0 ?
                purchases.get(0).getProducts().get(0) : "";
        callback.onToken(purchaseToken);
    }

    private void onProductDetailsResponse(
            SingleEmitter<List<ProductDetails>> emitter,
            BillingResult billingResult,
            List<ProductDetails> products
    ) {
        // OK resets the backoff exponent. Any other code becomes a "retry" error, so every failed
        // query is retried.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            log("BillingManager querying Product details success");
            queryRetryCount = 0;
            // The emitter may already be disposed, for example by destroy(), so it is only
            // signalled while live.
            if (!emitter.isDisposed()) emitter.onSuccess(products);
        } else {
            log("BillingManager querying Product details failed");
            logger.logEvent("query products failed: " + billingResult.getResponseCode());
            if (!emitter.isDisposed()) emitter.onError(
                    new IllegalStateException("retry"));
        }
    }

    public void destroy(){
        if (connectionSubscription != null) {
            // Disposing also cancels a pending retry timer, so no new attempt is scheduled after
            // teardown.
            connectionSubscription.dispose();
            connectionSubscription = null;
        }
        if (productQuerySubscription != null) {
            productQuerySubscription.dispose();
            productQuerySubscription = null;
        }
        endBillingConnection();
    }

    private void endBillingConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    private void log(String message){
        // Debug logs are written only when consent has been given.
        if (ConsentState.instance.getConsentGiven()) {
            Log.d("NovaKit", message);
        }
    }
}
