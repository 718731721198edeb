package mediation.config;

import Wh47ssbMTh0NRgHMElL.ExvPvQdcLFPgH0;

import cCRWkfIEjzQlsRZOr4BKYWZH3s9y.tNsrPJJjltFhjbL6aCsozuVkgco;

import v1M6YVUlh9IUTwr7kGENfyd.W53Ea0xP0wUu86;

/**
 * Adapts a fetch success to ConfigListener. The Boolean result is ignored, and the listener always
 * gets the manager's Firebase instance.
 */
final class ConfigListenerAdapter extends W53Ea0xP0wUu86 implements ExvPvQdcLFPgH0 {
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
        return tNsrPJJjltFhjbL6aCsozuVkgco.wK3RadBU6GnAHEiF;
    }

    public final void notifyListener(Boolean bool) {
        // The instance is passed even when the Boolean reports no change.
        listener.onConfigFetched(RemoteConfigManager.getFirebaseConfig(remoteConfigManager));
    }
}
