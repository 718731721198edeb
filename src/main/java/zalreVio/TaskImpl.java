/*
 * The add methods wrap each listener as a TaskListener: an ExecutorListener, a FailureDispatcher,
 * or a lambda that posts to the main thread executor. A task completes through the set and trySet
 * methods, which mark it under the lock. Queued listeners are then copied and cleared under the
 * lock and called outside it.
 */
package zalreVio;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The task behind a TaskCompletionSource: completes once, and tells every queued listener then,
 * or at once when it is added after completion.
 */
final class TaskImpl<ResultT> extends Task<ResultT> {

    /**
     * The one lock guards complete, result, exception and the listener list.
     */
    private final Object lock = new Object();
    private final List<TaskListener> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    @NonNull
    @Override
    public Task<ResultT> addOnSuccessListener(
            @NonNull Executor executor, @NonNull OnSuccessListener<? super ResultT> listener) {
        return add(new ExecutorListener(executor, listener));
    }

    @NonNull
    @Override
    public Task<ResultT> addOnFailureListener(
            @NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        return add(new FailureDispatcher(executor, onFailureListener));
    }

    @NonNull
    @Override
    public Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> onCompleteListener) {
        // Complete listeners always run on Executors.mainThreadExecutor, whatever thread completes
        // the task.
        return add(task -> Executors.mainThreadExecutor.execute(() -> onCompleteListener.onComplete(task)));
    }

    private Task<ResultT> add(TaskListener listener) {
        synchronized (lock) {
            // When the task is already complete, the listener is called after the lock is
            // released, on the caller's thread; its wrapper picks the executor.
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @NonNull
    @Override
    public ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                // Reading a result before completion throws; after a failure, the exception comes
                // back wrapped in a RuntimeException.
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    void setResult(ResultT value) {
        // The set methods throw on a second completion; the try methods return false.
        // trySetResult(x) followed by trySetException(e) leaves x as the result.
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    boolean trySetResult(ResultT value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            // A null value still completes the task.
            complete = true;
            result = value;
        }
        // Listeners are called outside the lock so their code never runs while the lock is held.
        notifyListeners();
        return true;
    }

    void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        List<TaskListener> queued;
        synchronized (lock) {
            // Copying and clearing under the lock means each listener runs once. A listener added
            // after complete is set sees it true and runs from add, not from this copy.
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener listener : queued) {
            listener.onComplete(this);
        }
    }
}
