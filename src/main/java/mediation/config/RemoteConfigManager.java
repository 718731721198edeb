/*
 * Wraps the Firebase Remote Config singleton: the constructor picks a fetch interval based on user
 * consent, starts one fetch-and-activate and keeps its task. addConfigListener reports that task's
 * outcome to a listener, while addUpdateListener activates real-time updates and logs an event
 * before running a callback. getString2 reads one key from the active values.
 */
package mediation.config;

import app.core.AppServices;
import app.core.ConsentState;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import callback.ActionCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    private final FirebaseRemoteConfig firebaseConfig;
    private final Context context;
    /**
     * Listeners attached after this task completes still run, because Play services tasks call
     * late listeners right away.
     */
    private Task<Boolean> fetchTask;

    public RemoteConfigManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.firebaseConfig = instance;
        // With consent the interval is 0 seconds, so every fetch goes to the server; without
        // consent it is 3600 seconds, so values fetched within the past hour are reused.
        long minimumFetchInterval = ConsentState.instance.getConsentGiven() ? 0L : 3600L;
        firebaseConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new FetchSettingsUpdater(minimumFetchInterval)));
        this.fetchTask = firebaseConfig.fetchAndActivate();
        Task<Boolean> task = this.fetchTask;
        if (task != null) {
            Function1 handler = FetchLogger.INSTANCE;
            task.addOnSuccessListener(result -> invokeOnFetched(handler, result));
        }
    }

    // Gives the listener adapter access to the Firebase instance.
    public static final FirebaseRemoteConfig getFirebaseConfig(RemoteConfigManager manager) {
        return manager.firebaseConfig;
    }

    private static final void invokeOnFetched(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Returns only activated values, which come from the constructor's fetchAndActivate or from an
     * update applied in addUpdateListener.
     */
    public final String getString2(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = RemoteConfigManager.this.firebaseConfig.getString(key);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    public final void addUpdateListener(ActionCallback callback) {
        // The returned registration is thrown away, so each call adds one more listener, and every
        // one of them reacts to each update.
        firebaseConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            private static final void handleUpdateTask(ActionCallback callback, Task task) {
                    // A failed activation is dropped without logging, and a null callback still
                    // gets the event logged.
                    if (task != null && task.isSuccessful()) {
                        AppServices appServices = AppServices.getInstance();
                        appServices.getEventLog().logEvent("remote_config_update");
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }

                @Override
                public void onUpdate(ConfigUpdate configUpdate) {
                    Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
                    Timber.tag("RemoteConfig").d("Updated keys: %s", configUpdate.getUpdatedKeys());
                    // Updated values are fetched but not applied until activate() runs, so the
                    // callback waits for it to finish instead of running in onUpdate.
                    RemoteConfigManager.this.firebaseConfig.activate().addOnCompleteListener(task -> {
                        handleUpdateTask(callback, task);
                    });
                }

                @Override
                public void onError(FirebaseRemoteConfigException error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    // Errors are only logged; the callback does not run.
                    Timber.tag("RemoteConfig").e(error, "Config update error with code: %s", error.getCode());
                }
            }
        );
    }

    public final void addConfigListener(ConfigListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Task<Boolean> task = this.fetchTask;
        if (task != null) {
            // Only one of these two handlers can fire for the task, so each addConfigListener call
            // reaches the listener at most once.
            Function1 handler = new ConfigListenerAdapter(listener, this);
            task.addOnSuccessListener(result -> {
                invokeOnSuccess(handler, result);
            });
        }
        Task<Boolean> task2 = this.fetchTask;
        if (task2 != null) {
            task2.addOnFailureListener(e -> {
                notifyFailure(listener, e);
            });
        }
    }

    private static final void invokeOnSuccess(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void notifyFailure(ConfigListener listener, Exception it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null config tells the listener the fetch failed; the exception itself is not passed
        // on.
        listener.onConfigFetched(null);
    }

    public interface ConfigListener {
        void onConfigFetched(FirebaseRemoteConfig config);
    }
}
