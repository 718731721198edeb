/*
 * Wraps a non-null byte array as a Glide resource and reports the array length as its size. get
 * returns that same array each time, and recycle frees nothing.
 */
package app.data.bytebuffer;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * No pooled memory is released here, so the array stays usable after recycling.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
