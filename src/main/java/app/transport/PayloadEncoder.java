package app.transport;

/**
 * 描述如何将对象T转换为U
 */
public interface PayloadEncoder<T, U> {
    /**
     * 将对象T转换为U。
     */
    U apply(T input);
}
