/*
 * Wraps an encoding name as a value object whose equality and hash code depend only on that name;
 * instances come from the of factory.
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 编码格式描述。
 */
public final class Encoding {
    private final String name;

    private Encoding(@NonNull String name) {
        // Rejects null despite the annotation, so a missing name fails at creation rather than
        // later in equals or hashCode.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    /**
     * 创建Encoding
     *
     * @param name 简称
     * @return 返回一个Encoding
     */
    @NonNull
    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {return true;}
        if (!(o instanceof Encoding)) {return false;}

        Encoding encoding = (Encoding) o;
        return name.equals(encoding.name);
    }

    @Override
    public int hashCode() {
        // Mixing in a constant keeps equal names giving equal hashes, matching equals.
        return name.hashCode() ^ 1000003;
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }

    /**
     * 获取值，一个简短编码名称
     */
    public String getName() {
        return name;
    }
}
