// Stand-in for Simple-Stack (com.zhuinden:simplestack), which is not served here: a key history
// per activity whose changes (goTo, replaceTop, jumpToRoot, goBack) go to the StateChanger.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An immutable list of keys; the last one is the top. */
public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(List<T> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    public static <T> History<T> single(T key) {
        return new History<>(Collections.singletonList(key));
    }

    static <T> History<T> from(List<T> keys) {
        return new History<>(keys);
    }

    public T top() {
        return keys.get(keys.size() - 1);
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}
