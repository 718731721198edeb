/*
 * Failure counterpart of ExecutorListener: when a finished task was not successful and a listener
 * exists, it queues a FailureNotifier on the given executor. Successful tasks are ignored.
 */
package zalreVio;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class FailureDispatcher implements TaskListener {

    private final Object lock = new Object();

    private final Executor executor;

    @Nullable
    private final OnFailureListener listener;

    public FailureDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static OnFailureListener getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(Task result) {
        if (!result.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // FailureNotifier checks the listener again under this same lock, which it reaches
            // through getLock and getListener.
            executor.execute(new FailureNotifier(this, result));
        }
    }
}
