package analytics;

import android.os.Bundle;

import com.yandex.metrica.YandexMetrica;

import org.json.JSONObject;

import storage.EventStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * The app's one event log: every event goes to AppMetrica, to the local store the backend
 * upload reads, and to each listener added.
 */
public class Analytics {

    /**
     * Told of every logged event (attribution, session and app listeners).
     */
    public interface Listener {
        void onEvent(String name, Bundle params);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private EventStore store;

    public void setEventStore(EventStore store) {
        this.store = store;
    }

    /**
     * Logs a screen's lifecycle or splash diagnostics through the app's event log.
     */
    public static void send(String name, Bundle params) {
        app.core.AppServices.getInstance().getEventLog().logEvent(name, params != null ? params : new Bundle());
    }

    public void setUserProperty(String name, String value) {
        Bundle params = new Bundle();
        params.putString(name, value);
        logEvent("user_property", params);
    }

    public void setAnalyticsListener(Listener listener) {
        listeners.add(listener);
    }

    public void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    public void logEvent(String name, Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        logEvent(name, bundle);
    }

    public void logEvent(String name, Bundle params) {
        Timber.tag("Analytics").d("%s %s", name, params);
        Map<String, Object> attributes = new HashMap<>();
        for (String key : params.keySet()) {
            attributes.put(key, params.get(key));
        }
        YandexMetrica.reportEvent(name, attributes);
        if (store != null) {
            store.insert(name, new JSONObject(attributes).toString(), System.currentTimeMillis());
        }
        for (Listener listener : listeners) {
            listener.onEvent(name, params);
        }
    }
}
