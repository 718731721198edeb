package app.network.call;

import okhttp3.Request;

/**
 * A cancellable, cloneable call that delivers its result to a {@link Callback}
 * and exposes the request it was built from.
 */
public interface Call<T> extends Cloneable {
    void enqueue(Callback<T> callback);
    void cancel();
    boolean isCanceled();
    /**
     * Public and typed as Call<T>, so callers can copy without a cast.
     */
    Call<T> clone();
    Request request();
}
