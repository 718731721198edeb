package app.transport;

/**
 * The supplied encoder must map each payload of type T to a byte array.
 */
public interface TransportFactory {
    /**
     * 创建一个Transport，使用PayloadEncoder进行编码。
     *
     * @param name           名称
     * @param t              对象类型
     * @param encoding       所支持的编码
     * @param payloadEncoder 转换器
     */
    <T> Transport<T> create(
            String name,
            Class<T> t,
            Encoding encoding,
            PayloadEncoder<T, byte[]> payloadEncoder);
}
