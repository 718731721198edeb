/*
 * Global RxJava error hook in the form of a Kotlin one-argument function; SvcApp installs its
 * shared instance through RxJavaPlugins.setErrorHandler, so errors that no subscriber could
 * receive end up here. Interrupted work is only logged, and every other error is passed to the
 * current thread's uncaught-exception handler.
 */
package terra.svcapp.magic.svc_app;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RxErrorHandler extends Lambda implements Function1 {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();

    public final void handleRxError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");

        Throwable originalError = error;
        Timber.tag("scanning").w("error " + originalError.getMessage());
        // RxJava wraps errors that had no subscriber in UndeliverableException, so the cause is
        // unwrapped for the check below; the not-null check throws if the wrapper carries no
        // cause.
        if (error instanceof UndeliverableException) {
            error = ((UndeliverableException) error).getCause();
            Intrinsics.checkNotNull(error);
        }
        if (error instanceof InterruptedException) {
            Timber.tag("scanning").d("error " + error.getMessage());
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) Thread.currentThread().getUncaughtExceptionHandler();
        Objects.requireNonNull(uncaughtExceptionHandler);
        ((Thread.UncaughtExceptionHandler) uncaughtExceptionHandler).uncaughtException(Thread.currentThread(), originalError);
    }

    @Override
    public  Object invoke(Object obj) {
        handleRxError((Throwable) obj);
        return Unit.INSTANCE;
    }

    RxErrorHandler() {
        super(1);
    }
}
