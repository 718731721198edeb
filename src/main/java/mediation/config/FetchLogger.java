/*
 * A single shared handler that the remote config fetch task runs on success; it writes one debug
 * line under the "RemoteConfig" tag and ignores the Boolean result.
 */
package mediation.config;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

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
        Timber.tag("RemoteConfig").d("Remote config was fetched");
    }
}
