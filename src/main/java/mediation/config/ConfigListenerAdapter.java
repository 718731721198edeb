/*
 * Turns a RemoteConfigManager.ConfigListener into the one-argument function that the fetch task's
 * success handler calls, and hands the manager's Firebase instance to the listener.
 */
package mediation.config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ConfigListenerAdapter extends Lambda implements Function1 {
    final RemoteConfigManager.ConfigListener listener;
    final RemoteConfigManager remoteConfigManager;

    ConfigListenerAdapter(RemoteConfigManager.ConfigListener listener, RemoteConfigManager remoteConfigManager) {
        super(1);
        this.listener = listener;
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public Object invoke(Object obj) {
        notifyListener((Boolean) obj);
        return Unit.INSTANCE;
    }

    /**
     * The Boolean fetch result is ignored, so the listener gets the instance whatever the result
     * is.
     */
    public final void notifyListener(Boolean bool) {
        listener.onConfigFetched(RemoteConfigManager.getFirebaseConfig(remoteConfigManager));
    }
}
