package com.lanbelix.sdk.ads;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a callback bound to an activity: actions on it run at once while the activity is
 * resumed, or wait until it resumes; a destroyed activity drops the callback.
 */
public final class PendingActionsHolder<T> implements DefaultLifecycleObserver {
    private ComponentActivity activity;
    private T value;
    private final List<Consumer<T>> pending = new ArrayList<>();

    public void attach(ComponentActivity activity) {
        if (this.activity == activity) {
            return;
        }
        detach();
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void ifValueAvailable(Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public void whenResumed(Consumer<T> action) {
        if (value == null) {
            return;
        }
        if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.accept(value);
        } else {
            pending.add(action);
        }
    }

    /** Drops the callback and what waits for it, keeping the activity. */
    public void release() {
        value = null;
        pending.clear();
    }

    /** Drops the callback, what waits for it and the activity. */
    public void reset() {
        release();
        detach();
    }

    private void detach() {
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
            activity = null;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        List<Consumer<T>> actions = new ArrayList<>(pending);
        pending.clear();
        for (Consumer<T> action : actions) {
            if (value != null) {
                action.accept(value);
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        reset();
    }
}
