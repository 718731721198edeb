/*
 * Keeps one persisted need-to-use flag for a Wi-Fi widget and reports it to a single optional
 * listener. setListener and markNeedToUse push the stored flag at once. markUsed stores false,
 * notifies the listener and schedules a background worker through WorkScheduler under the tag
 * "wifi_widget_worker". The flag reads as true until markUsed has stored false.
 */
package app.power;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.WiFiWidgetUpWorker;

import scheduling.WorkScheduler;

public final class WifiWidgetManager {

    private final SharedPreferences prefs;
    private final WorkManager workManager;
    /**
     * Single slot: each setListener call replaces the previous listener, and removeListener clears
     * it.
     */
    private Listener listener;


    public interface Listener {

        void onNeedToUseChanged(boolean needToUse);
    }


    public static final Companion Companion = new Companion();


    public WifiWidgetManager(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wifi_widget_prefs", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        WorkManager manager = WorkManager.getInstance(context);
        this.workManager = manager;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
        notifyListener();
    }

    public final void markNeedToUse() {
        saveNeedToUse(true);
        notifyListener();
    }

    public final void removeListener() {
        this.listener = null;
    }

    public final void markUsed() {
        saveNeedToUse(false);
        notifyListener();
        // The worker is scheduled only after the flag is stored as false and the listener is told.
        scheduleWorker();
    }

    private final void saveNeedToUse(boolean needToUse) {
        this.prefs.edit().putBoolean("key_need_to_use", needToUse).apply();
    }

    private final void notifyListener() {
        // Read back from the preferences rather than passed in, so the listener always gets the
        // stored value, or true if none was ever saved.
        boolean needToUse = this.prefs.getBoolean("key_need_to_use", true);
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onNeedToUseChanged(needToUse);
        }
    }

    private final void scheduleWorker() {
        WorkScheduler.INSTANCE.schedule(this.workManager, WiFiWidgetUpWorker.class, "wifi_widget_worker");
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
