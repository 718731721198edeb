// Stand-in for the app's backend and its breach lookup, which can't be had here: a small HTTP
// server on this machine (JDK's com.sun.net.httpserver). It keeps what it receives (event batches,
// purchase reports, postbacks) and answers success or failure by what it got; the breach lookup
// answers from the breaches it holds for the addresses it was given. The app reaches it through
// the svcapp.server.url setting (see README).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    private final HttpServer http;
    private final String apiKey;
    /** What was received, by endpoint ("events", "purchases/new", "purchases/restore", "postback"); read through received(endpoint). */
    private final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> breaches = new ConcurrentHashMap<>();

    public BackendServer(int port, String apiKey) throws IOException {
        this.apiKey = apiKey;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/events", ex -> post(ex, "events", "events"));
        http.createContext("/purchases/new", ex -> post(ex, "purchases/new", "order_id", "product_id", "token"));
        http.createContext("/purchases/restore", ex -> post(ex, "purchases/restore", "product_id", "token"));
        http.createContext("/postback", ex -> post(ex, "postback", "event", "app_id"));
        http.createContext("/breaches", this::breaches);
        http.start();
    }

    /** The breaches the lookup reports for an address. */
    public void putBreaches(String email, JSONArray list) {
        breaches.put(email.toLowerCase(), list);
    }

    public List<JSONObject> received(String endpoint) {
        return received.computeIfAbsent(endpoint, k -> new CopyOnWriteArrayList<>());
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores a JSON body that has every required field; anything else is refused. */
    private void post(HttpExchange ex, String endpoint, String... required) throws IOException {
        if (!authorised(ex) || !"POST".equals(ex.getRequestMethod())) return;
        JSONObject body;
        try {
            body = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer(ex, 400, "{\"success\":false}");
            return;
        }
        for (String field : required) {
            if (body.isNull(field) || body.optString(field).isEmpty()) {
                answer(ex, 400, "{\"success\":false}");
                return;
            }
        }
        received(endpoint).add(body);
        answer(ex, 200, "{\"success\":true}");
    }

    private void breaches(HttpExchange ex) throws IOException {
        if (!authorised(ex)) return;
        String query = ex.getRequestURI().getRawQuery();
        String email = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("email=")) email = URLDecoder.decode(pair.substring(6), "UTF-8");
        }
        if (email == null || email.isEmpty()) {
            answer(ex, 400, "[]");
            return;
        }
        JSONArray found = breaches.get(email.toLowerCase());
        answer(ex, 200, found == null ? "[]" : found.toString());
    }

    private boolean authorised(HttpExchange ex) throws IOException {
        if (apiKey.equals(ex.getRequestHeaders().getFirst("X-Api-Key"))) return true;
        answer(ex, 401, "{\"success\":false}");
        return false;
    }

    private static void answer(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
