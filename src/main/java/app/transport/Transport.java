package app.transport;

/**
 * 传输介质
 *
 * @param <T> 传输的数据类型
 */
public interface Transport<T> {
    void send(Event<T> event);

    /**
     * The callback's exception argument may be null, so handlers must check it.
     */
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
