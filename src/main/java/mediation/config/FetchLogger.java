package mediation.config;

import Wh47ssbMTh0NRgHMElL.ExvPvQdcLFPgH0;

import cCRWkfIEjzQlsRZOr4BKYWZH3s9y.tNsrPJJjltFhjbL6aCsozuVkgco;

import v1M6YVUlh9IUTwr7kGENfyd.W53Ea0xP0wUu86;

/**
 * Stateless success handler shared through INSTANCE. It logs one fixed message whatever the
 * Boolean result is.
 */
final class FetchLogger extends W53Ea0xP0wUu86 implements ExvPvQdcLFPgH0 {
    public static final FetchLogger INSTANCE = new FetchLogger();

    FetchLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logFetched((Boolean) obj);
        return tNsrPJJjltFhjbL6aCsozuVkgco.wK3RadBU6GnAHEiF;
    }

    public final void logFetched(Boolean bool) {
        UOgW0zzM4AKLBgoEUb7Q7KhJib.YN5RPGNDdm.wK3RadBU6GnAHEiF.UcPBC6J2wucz1y7s("RemoteConfig").wK3RadBU6GnAHEiF("Remote config was fetched");
    }
}
