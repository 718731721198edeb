/*
 * Listens for the connectivity broadcast. When the active network is then on Wi-Fi, it asks the
 * app's notification scheduler to trigger its prompt.
 */
package com.lanbelix.features.wifisecurity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.core.AppServices;

/**
 * On a new Wi-Fi connection the Wi-Fi security prompt may show.
 */
public final class WiFiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action that reaches this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork returns null and so does
        // getNetworkCapabilities, which means nothing is triggered.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            AppServices.getInstance().getNotificationScheduler().triggerPrompt();
        }
    }
}
