/*
 * Builds a two-element unmodifiable list through ListUtils; a null argument throws
 * NullPointerException.
 */
package app.core;

import java.util.List;

public final class ListsKt {

    public static List listOf(Object object, Object object2) {
    
        Object[] items = new Object[2];
        items[0] = object;
        items[1] = object2;
        return ListUtils.listOf(items);
    }
}
