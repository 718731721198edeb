package mediation.config;

import Wh47ssbMTh0NRgHMElL.ExvPvQdcLFPgH0;

import cCRWkfIEjzQlsRZOr4BKYWZH3s9y.tNsrPJJjltFhjbL6aCsozuVkgco;

import egLvc3poxFv6zCJJtCvIb1wyoBF.nBaA9qmlYn2A5aP;

import v1M6YVUlh9IUTwr7kGENfyd.CJvR9hfVYZCIY4N1e4jmTTD6rDOy;
import v1M6YVUlh9IUTwr7kGENfyd.W53Ea0xP0wUu86;

final class FetchSettingsUpdater extends W53Ea0xP0wUu86 implements ExvPvQdcLFPgH0 {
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
        applySettings((nBaA9qmlYn2A5aP.F0rKHC0Oyq3h) obj);
        return tNsrPJJjltFhjbL6aCsozuVkgco.wK3RadBU6GnAHEiF;
    }

    /**
     * Sets the minimum fetch interval on the builder. A value of 0 lets every fetch go through.
     */
    public final void applySettings(nBaA9qmlYn2A5aP.F0rKHC0Oyq3h settingsBuilder) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(settingsBuilder, "$this$remoteConfigSettings");
        settingsBuilder.syjbTv7DM6qCjUVhkoNBi(this.minimumFetchInterval);
    }
}
