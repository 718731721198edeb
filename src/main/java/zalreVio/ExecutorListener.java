/*
 * Forwards successful task completions to an optional success listener through the given executor,
 * and ignores failed tasks. onComplete checks for a listener under the lock, then hands a
 * SuccessNotifier to the executor. The static accessors expose the lock and the listener to the
 * rest of the package.
 */
package zalreVio;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class ExecutorListener implements TaskListener {

    private final Object lock = new Object();

    private final Executor executor;

    @Nullable
    private final OnSuccessListener successListener;

    public ExecutorListener(Executor executor, OnSuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    static Object getLock(ExecutorListener listener) {
        return listener.lock;
    }

    static OnSuccessListener getListener(ExecutorListener listener) {
        return listener.successListener;
    }

    @Override
    public final void onComplete(Task result) {
        if (result.isSuccessful()) {
            synchronized (lock) {
                if (successListener == null) {
                    return;
                }
            }
            executor.execute(new SuccessNotifier(this, result));
        }
    }
}
