package app.notification;

import android.content.Context;

import app.core.AppServices;

/**
 * The reminder shown after the phone is unlocked.
 */
public final class UnlockScreen {
    public void show(Context context) {
        ListReminder.post(context, 10216, AppServices.getInstance().getTriggerResources().unlockList(), "unlock");
    }
}
