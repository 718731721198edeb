package mediation.config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import egLvc3poxFv6zCJJtCvIb1wyoBF.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FetchSettingsUpdater extends Lambda implements Function1 {
    /**
     * Fixed at construction. The settings applied later always use this value, even if consent has
     * changed since.
     */
    final long minimumFetchInterval;

    FetchSettingsUpdater(long j) {
        super(1);
        this.minimumFetchInterval = j;
    }

    @Override
    public Object invoke(Object obj) {
        applySettings((DefaultConstructorMarker.F0rKHC0Oyq3h) obj);
        return Unit.INSTANCE;
    }

    /**
     * Sets the minimum fetch interval on the builder. A value of 0 lets every fetch go through.
     */
    public final void applySettings(DefaultConstructorMarker.F0rKHC0Oyq3h settingsBuilder) {
        Intrinsics.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
        settingsBuilder.syjbTv7DM6qCjUVhkoNBi(this.minimumFetchInterval);
    }
}
