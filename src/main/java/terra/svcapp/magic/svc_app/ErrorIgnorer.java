/*
 * One-argument Kotlin function object that accepts a Throwable and discards it, returning Unit;
 * SvcApp uses its shared instance to swallow health-stream errors.
 */
package terra.svcapp.magic.svc_app;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public final void ignoreError(Throwable error) {
    }

    @Override
    public  Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
