package app.notification;

import android.content.Context;

import app.core.AppServices;

/**
 * The Wi-Fi security prompt, shown when the connection changes.
 */
public final class WifiNotifier {
    public static final WifiNotifier instance = new WifiNotifier();

    private WifiNotifier() {
    }

    public void start(Context context) {
        ListReminder.post(context, 10217, AppServices.getInstance().getTriggerResources().wifiList(), "wifi");
    }
}
