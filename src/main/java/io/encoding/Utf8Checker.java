/*
 * Guesses whether a buffer holds readable text. It decodes up to 16 code points from a copy of at
 * most the first 64 bytes and rejects control characters that are not whitespace. An empty buffer
 * returns true.
 */
package io.encoding;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import okio.Buffer;

public final class Utf8Checker {

    public static final boolean isUtf8Text(Buffer source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        try {
            Buffer buffer = new Buffer();
            long previewSize = RangesKt.coerceAtMost(source.size(), 64L);
            // The copy leaves the source's bytes and read position untouched.
            source.copyTo(buffer, 0L, previewSize);
            for (int i = 0; i < 16; i++) {
                if (buffer.exhausted()) {
                    break;
                }
                int codePoint = buffer.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
