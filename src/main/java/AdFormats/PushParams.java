package AdFormats;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The push parameters the backend set for this install (such as "spp" and "cpl").
 */
public final class PushParams {
    private final SharedPreferences prefs;

    public PushParams(Context context) {
        prefs = context.getSharedPreferences("push_params", Context.MODE_PRIVATE);
    }

    public Map<String, String> getValues() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return values;
    }
}
