/*
 * Implements Analytics.Listener so that the first event ever seen saves a reported flag and the
 * referrer in the "install_tracker" preferences, then sends one "install_referrer" event to
 * YandexMetrica. Later events find the flag and do nothing.
 */
package attribution;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.Analytics;

/**
 * Reports the install once, with its referrer, on the first event of the first start.
 */
public final class InstallTracker implements Analytics.Listener {
    private final SharedPreferences prefs;
    private final String referrer;

    public InstallTracker(Context context, String referrer) {
        this.prefs = context.getSharedPreferences("install_tracker", Context.MODE_PRIVATE);
        this.referrer = referrer;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        if (!prefs.getBoolean("install_reported", false)) {
            // The flag is stored before the report goes out, so a report that fails is not
            // repeated. apply() updates the in-memory preferences at once, so the next event
            // already sees the flag.
            prefs.edit().putBoolean("install_reported", true).putString("referrer", referrer).apply();
            com.yandex.metrica.YandexMetrica.reportEvent("install_referrer", java.util.Collections.singletonMap("referrer", (Object) referrer));
        }
    }
}
