/*
 * Builds a small JSON body from the event name and the app id, posts it on a background thread and
 * hands the outcome back to the main looper. send builds the body on the caller's thread, and the
 * static post does the blocking HTTP work inside the executor. Whichever of the two callbacks
 * matches the result then runs on the main thread. The executor has one thread, so posts queue and
 * run one at a time in the order they were sent.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Sends an attribution event to the postback url; the outcome comes back on the main thread.
 */
public final class PostbackSender {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String appId;

    PostbackSender(String appId) {
        this.appId = appId;
    }

    public void send(String url, String key, String event, Function0<Unit> onSuccess, Function0<Unit> onFail) {
        JSONObject body = new JSONObject();
        try {
            // Both keys are literals and both values are strings, so a JSONException here is
            // unexpected; it is rethrown unchecked rather than reported through onFail.
            body.put("event", event).put("app_id", appId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        executor.execute(() -> {
            boolean ok = post(url, key, body);
            // The result is computed on the worker thread and captured in ok, so only the chosen
            // callback's invoke runs on the main thread.
            main.post(() -> (ok ? onSuccess : onFail).invoke());
        });
    }

    /** Posts the body as JSON with the api key; true when the server answers 2xx. */
    public static boolean post(String url, String key, JSONObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("X-Api-Key", key);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // Integer division keeps the hundreds digit: 204 / 100 = 2 counts as success, while
            // 302 / 100 = 3 and 500 / 100 = 5 do not.
            return code / 100 == 2;
        } catch (IOException | RuntimeException e) {
            // Network errors and runtime failures such as a malformed url all end as false here
            // instead of escaping into the executor.
            Timber.tag("PostbackSender").w(e, "post to %s failed", url);
            return false;
        }
    }
}
