/*
 * Copies an array into an unmodifiable list in the same order, throwing NullPointerException at
 * the first null element.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUtils {
    public static List listOf(Object[] array) {
        ArrayList<Object> list = new ArrayList<>(array.length);
        for (Object item : array) {
            Objects.requireNonNull(item);
            list.add(item);
        }
        // Wrapping means callers can read the list but add or remove throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}
