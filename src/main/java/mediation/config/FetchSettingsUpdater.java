/*
 * Passes a minimum fetch interval, in seconds, into a Firebase Remote Config settings builder when
 * the settings DSL calls it with that builder.
 */
package mediation.config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FetchSettingsUpdater extends Lambda implements Function1 {
    final long minimumFetchInterval;

    FetchSettingsUpdater(long j) {
        super(1);
        this.minimumFetchInterval = j;
    }

    @Override
    public Object invoke(Object obj) {
        applySettings((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * RemoteConfigManager passes 0 or 3600 here; with 3600, cached values can be reused for up to
     * an hour before a fetch reaches the server.
     */
    public final void applySettings(FirebaseRemoteConfigSettings.Builder settingsBuilder) {
        Intrinsics.checkNotNullParameter(settingsBuilder, "settingsBuilder");
        settingsBuilder.setMinimumFetchIntervalInSeconds(this.minimumFetchInterval);
    }
}
