/*
 * Abstract contract for an asynchronous result. Callers check isComplete and isSuccessful, read
 * getResult or getException, and register success or failure listeners with an executor, or a
 * completion listener. Each add method returns a Task, so registrations can be chained.
 */
package zalreVio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task<ResultT> {

    @NonNull
    public abstract Task<ResultT> addOnSuccessListener(
            @NonNull Executor executor, @NonNull OnSuccessListener<? super ResultT> listener);

    @NonNull
    public abstract Task<ResultT> addOnFailureListener(
            @NonNull Executor executor, @NonNull OnFailureListener onFailureListener);

    public abstract boolean isComplete();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<ResultT> addOnCompleteListener(
            @NonNull OnCompleteListener<ResultT> onCompleteListener);

    @NonNull
    public abstract ResultT getResult();

    public abstract boolean isSuccessful();
}
