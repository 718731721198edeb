/*
 * Immutable holder behind Event, carrying a payload, a priority and an optional integer code.
 */
package app.transport;

import androidx.annotation.Nullable;

final class AutoValue_Event<T> extends Event<T> {
    @Nullable
    private final Integer code;
    private final T payload;
    private final Priority priority;

    AutoValue_Event(@Nullable Integer code, T payload, Priority priority) {
        // A null payload or priority fails at construction, so the getters can return them without
        // checks; only code may be null.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Nullable
    @Override
    public Integer getCode() {
        return code;
    }
}
