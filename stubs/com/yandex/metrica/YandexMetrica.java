// Stand-in for the AppMetrica (Yandex Metrica) SDK, which is not served here: events are logged
// locally and kept in memory instead of being sent.
package com.yandex.metrica;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final List<String> reported = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void reportEvent(String name) {
        reportEvent(name, Collections.emptyMap());
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        reported.add(name);
        Log.d("AppMetrica", name + " " + attributes);
    }

    /** The names reported so far in this process. */
    public static List<String> getReportedEvents() {
        return new ArrayList<>(reported);
    }
}
