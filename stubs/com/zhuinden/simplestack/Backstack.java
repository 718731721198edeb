// Stand-in for Simple-Stack (com.zhuinden:simplestack), which is not served here: a key history
// per activity whose changes (goTo, replaceTop, jumpToRoot, goBack) go to the StateChanger.
package com.zhuinden.simplestack;

import java.util.ArrayList;
import java.util.List;

/**
 * The key history. Each change is handed to the state changer at once; while one is being
 * handled, later ones wait their turn.
 */
public final class Backstack {
    private History<Object> history;
    private StateChanger stateChanger;
    private boolean changing;
    private final List<Runnable> queued = new ArrayList<>();

    public Backstack(History<?> initialHistory) {
        this.history = History.from(new ArrayList<Object>(initialHistory));
    }

    @SuppressWarnings("unchecked")
    public <T> History<T> getHistory() {
        return (History<T>) history;
    }

    public boolean hasStateChanger() {
        return stateChanger != null;
    }

    public void setStateChanger(StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        change(new ArrayList<>(history), StateChange.REPLACE, new ArrayList<>());
    }

    public void removeStateChanger() {
        stateChanger = null;
    }

    /** Puts the key on top. */
    public void goTo(Object key) {
        List<Object> keys = new ArrayList<>(history);
        keys.add(key);
        setHistory(keys, StateChange.FORWARD);
    }

    public void replaceTop(Object key, int direction) {
        List<Object> keys = new ArrayList<>(history);
        keys.set(keys.size() - 1, key);
        setHistory(keys, direction);
    }

    public void jumpToRoot(int direction) {
        setHistory(new ArrayList<>(history.subList(0, 1)), direction);
    }

    /** Returns false when only the root is left. */
    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        setHistory(new ArrayList<>(history.subList(0, history.size() - 1)), StateChange.BACKWARD);
        return true;
    }

    private void setHistory(List<Object> keys, int direction) {
        change(keys, direction, new ArrayList<>(history));
    }

    private void change(List<Object> newKeys, int direction, List<Object> previousKeys) {
        if (changing) {
            queued.add(() -> setHistory(newKeys, direction));
            return;
        }
        history = History.from(newKeys);
        if (stateChanger == null) {
            return;
        }
        changing = true;
        stateChanger.handleStateChange(new StateChange(previousKeys, newKeys, direction), () -> {
            changing = false;
            if (!queued.isEmpty()) {
                queued.remove(0).run();
            }
        });
    }
}
