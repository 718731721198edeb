package mediation.config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless success handler shared through INSTANCE. It logs one fixed message whatever the
 * Boolean result is.
 */
final class FetchLogger extends Lambda implements Function1 {
    public static final FetchLogger INSTANCE = new FetchLogger();

    FetchLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logFetched((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void logFetched(Boolean bool) {
        UOgW0zzM4AKLBgoEUb7Q7KhJib.YN5RPGNDdm.wK3RadBU6GnAHEiF.UcPBC6J2wucz1y7s("RemoteConfig").wK3RadBU6GnAHEiF("Remote config was fetched");
    }
}
