/*
 * On the USER_PRESENT broadcast, which comes when the user unlocks the device, passes the context
 * to the notification scheduler, which decides whether to show the unlock screen.
 */
package com.lanbelix.sdk.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppServices;

/**
 * On unlock (USER_PRESENT) the unlock screen may show.
 */
public final class AppUnlockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            AppServices.getInstance().getNotificationScheduler().maybeShowUnlockScreen(context);
        }
    }
}
