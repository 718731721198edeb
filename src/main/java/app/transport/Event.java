/*
 * Pairs a payload with a priority and an optional code.
 */
package app.transport;

import androidx.annotation.Nullable;

public abstract class Event<T> {
    /**
     * Both factories leave the code null; only the priority differs.
     */
    public static <T> Event<T> ofUrgent(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.HIGHEST);
    }

    public static <T> Event<T> ofData(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.DEFAULT);
    }

    public abstract Priority getPriority();

    public abstract T getPayload();

    @Nullable
    public abstract Integer getCode();
}
