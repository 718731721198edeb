package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The billing state of this activity: ready once the owned purchases have been processed, and
 * not while a purchase change is being handled. Its preferences also hold the purchase tokens.
 */
final class AdEventListener {
    private final SharedPreferences prefs;
    private boolean processing = true;

    AdEventListener(Activity activity) {
        this.prefs = activity.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE);
    }

    SharedPreferences getPrefs() {
        return prefs;
    }

    void setProcessing(boolean processing) {
        this.processing = processing;
    }

    boolean isConnected() {
        return !processing;
    }
}
