// Stand-in for Simple-Stack (com.zhuinden:simplestack), which is not served here: a key history
// per activity whose changes (goTo, replaceTop, jumpToRoot, goBack) go to the StateChanger.
package com.zhuinden.simplestack;

import java.util.List;

public final class StateChange {
    public static final int REPLACE = 0;
    public static final int FORWARD = 1;
    public static final int BACKWARD = -1;

    private final List<Object> previousKeys;
    private final List<Object> newKeys;
    private final int direction;

    StateChange(List<Object> previousKeys, List<Object> newKeys, int direction) {
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    public List<Object> getPreviousKeys() {
        return previousKeys;
    }

    public List<Object> getNewKeys() {
        return newKeys;
    }

    public int getDirection() {
        return direction;
    }

    @SuppressWarnings("unchecked")
    public <T> T topNewKey() {
        return (T) newKeys.get(newKeys.size() - 1);
    }

    public boolean isTopNewKeyEqualToPrevious() {
        return !previousKeys.isEmpty() && previousKeys.get(previousKeys.size() - 1).equals(topNewKey());
    }
}
