/*
 * Builds a JSON body for a restored or a new purchase on the caller's thread. It then posts the
 * body to the backend on a single background thread and hands the outcome to the main thread. A
 * restore reports success or failure through BooleanCallback. A new purchase runs onDone only when
 * the post succeeds, and a failed post is dropped without notice.
 */
package backend;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.PostbackSender;
import app.core.ServerConfig;

/**
 * Reports purchases to the app's backend (ServerConfig's url and key); the answer comes back on
 * the main thread.
 */
public final class PurchaseHandler {
    /**
     * There is one worker thread, so posts go out one at a time, in the order they were requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface BooleanCallback {
        void onResult(boolean success);
    }

    public void onRestoredPurchase(String productId, String token, String appId, String appsFlyerId,
            BooleanCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // With org.json, a null value removes its key, so a null argument is left out of the
            // body rather than sent as null.
            body.put("product_id", productId).put("token", token).put("app_id", appId)
                    .put("appsflyer_id", appsFlyerId);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and every key here is a
            // literal. Reaching this branch is therefore treated as a programming error.
            throw new IllegalStateException(e);
        }
        executor.execute(() -> {
            boolean ok = post("purchases/restore", body);
            main.post(() -> callback.onResult(ok));
        });
    }

    public void onNewPurchase(String orderId, String productId, int timeSec, String token, String appId,
            String appsFlyerId, Runnable onDone) {
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId).put("product_id", productId).put("time", timeSec)
                    .put("token", token).put("app_id", appId).put("appsflyer_id", appsFlyerId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        executor.execute(() -> {
            // When the post fails, onDone never runs and nothing else is reported.
            if (post("purchases/new", body)) {
                main.post(onDone);
            }
        });
    }

    private boolean post(String path, JSONObject body) {
        // The path is appended to serverUrl as it is, so serverUrl must end with a slash. For
        // example, a base ending in "/api/" gives "/api/purchases/new".
        return PostbackSender.post(ServerConfig.serverUrl + path, ServerConfig.apiKey, body);
    }
}
