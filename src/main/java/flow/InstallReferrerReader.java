/*
 * Returns the install referrer kept in private preferences. While none is stored, each call starts
 * an asynchronous request to the install-referrer service and returns "" at once. The listener
 * stores the referrer when setup reports OK, so a later call returns it from preferences. The
 * client is closed in the setup callback whether or not the request succeeded, and an exception
 * from starting the connection is only logged.
 */
package flow;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import timber.log.Timber;

/**
 * Reads the install referrer: the stored one, or "" while the Play install-referrer service is
 * asked for it (the answer is stored for the next start).
 */
public final class InstallReferrerReader {
    private final Context context;
    private final SharedPreferences prefs;

    public InstallReferrerReader(Context context) {
        // Only the application context is kept, so the listener, which can run after the caller
        // has gone, does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
    }

    public String get() {
        // The null default marks "never stored". Any stored value, even an empty one, ends the
        // lookup here without contacting the service.
        String stored = prefs.getString("referrer", null);
        if (stored != null) {
            return stored;
        }
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        try {
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            ReferrerDetails details = client.getInstallReferrer();
                            prefs.edit().putString("referrer", details.getInstallReferrer()).apply();
                        } catch (Exception e) {
                            Timber.tag("Referrer").w(e);
                        }
                    }
                    // Closing happens after the read attempt, including after a logged failure, so
                    // the client is not left connected once setup has finished.
                    client.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (RuntimeException e) {
            Timber.tag("Referrer").w(e);
        }
        // Reached before the callback can have run, so the first caller sees no referrer even when
        // the service answers.
        return "";
    }
}
