/*
 * Lets Glide read a ByteBuffer again from its start. rewindAndGet resets the position and returns
 * the same buffer each time. The nested factory builds a new rewinder for every buffer it is given
 * and declares ByteBuffer as its data class.
 */
package app.data.bytebuffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferDataFetcher implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferDataFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset and the limit is left as is. The Buffer cast makes the call bind
     * to Buffer.position(int) rather than to ByteBuffer's covariant override.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to do.
    }

    public static class ByteBufferDataFetcherFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferDataFetcher(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
