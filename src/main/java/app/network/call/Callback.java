package app.network.call;

import retrofit2.Response;

/**
 * Receives the outcome of a {@link Call}: either a response or the failure that ended it.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);
    /**
     * Called when the call ends without a response, with the cause.
     */
    void onFailure(Call<T> call, Throwable t);
}
