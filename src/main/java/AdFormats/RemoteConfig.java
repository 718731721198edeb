/*
 * Defers work until Firebase Remote Config has finished fetching and activating at startup.
 * execute starts the fetch, and its completion listener calls onReady whether the fetch succeeded
 * or failed. onReady sets ready, takes the queued actions under the pending lock, logs
 * remote_config_ready and then runs them. Until then runWhenReady queues each action; afterwards
 * it runs the action at once on the caller's thread.
 */
package AdFormats;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.core.StartupTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import session.SessionStore;

/**
 * The app's remote config: fetched at start; work that needs it waits until then.
 */
public final class RemoteConfig implements StartupTask {
    private final Analytics analytics;
    private final List<Function0<Unit>> pending = new ArrayList<>();
    /**
     * Read and written only under the pending lock. Once true it never goes back to false, so
     * later actions skip the queue.
     */
    private boolean ready;

    public RemoteConfig(Context context, Analytics analytics, SessionStore sessionStore, PushParams pushParams) {
        this.analytics = analytics;
    }

    @Override
    public void execute() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> onReady());
    }

    /** The junk feature (rather than memory) is the one the back dialog offers. */
    public boolean isJunkFlow() {
        // parseBoolean is true only for "true" in any case; a missing, empty or other value gives
        // false.
        return Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString("junk_flow"));
    }

    private void onReady() {
        List<Function0<Unit>> waiting;
        synchronized (pending) {
            ready = true;
            // The copy lets pending be cleared inside the lock while the actions run outside it,
            // so a slow action does not block other threads calling runWhenReady.
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        analytics.logEvent("remote_config_ready");
        for (Function0<Unit> action : waiting) {
            action.invoke();
        }
    }

    public void runWhenReady(Function0<Unit> action) {
        synchronized (pending) {
            // The check and the add share onReady's lock, so an action cannot be queued after the
            // drain and never run.
            if (!ready) {
                pending.add(action);
                return;
            }
        }
        action.invoke();
    }
}
