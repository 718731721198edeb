/*
 * Registers one notification channel with the id "default", named after the app and set to default
 * importance. Notifications are posted to it through DEFAULT_CHANNEL_ID.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import appcontext.ContextProvider;
import terra.svcapp.magic.R;

/**
 * The app's default notification channel, created on the app context.
 */
public final class ChannelRegistry {
    public static final String DEFAULT_CHANNEL_ID = "default";

    private ChannelRegistry() {
    }

    public static void createDefaultChannels() {
        // ContextProvider must already hold the context, set through setContext or provide.
        // Otherwise this is null and the next line throws.
        Context context = ContextProvider.INSTANCE.get();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Calling this again with the same id does not create a second channel.
        // NotificationChannel needs API 26 or later.
        manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
