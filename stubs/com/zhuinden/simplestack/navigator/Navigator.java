// Stand-in for Simple-Stack (com.zhuinden:simplestack), which is not served here: a key history
// per activity whose changes (goTo, replaceTop, jumpToRoot, goBack) go to the StateChanger.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChanger;

import java.util.Map;
import java.util.WeakHashMap;

/** One backstack per activity, released when the activity is destroyed. */
public final class Navigator {
    private static final Map<Activity, Backstack> backstacks = new WeakHashMap<>();

    private Navigator() {
    }

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        Backstack backstack = backstacks.get(findActivity(context));
        if (backstack == null) {
            throw new IllegalStateException("The backstack is not installed in this activity.");
        }
        return backstack;
    }

    public static boolean isNavigatorAvailable(Activity activity) {
        return backstacks.containsKey(activity);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static final class Installer {
        private StateChanger stateChanger;

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        public Backstack install(Activity activity, ViewGroup container, History<?> initialKeys) {
            // History always starts from initialKeys here, whereas Simple-Stack restores a saved
            // history after the process is recreated.
            Backstack backstack = new Backstack(initialKeys);
            backstacks.put(activity, backstack);
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    // Any destroy, including a configuration change, drops this backstack, whereas
                    // Simple-Stack keeps it across configuration changes.
                    if (destroyed == activity) {
                        backstack.removeStateChanger();
                        backstacks.remove(activity);
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle b) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }
            });
            if (stateChanger != null) {
                backstack.setStateChanger(stateChanger);
            }
            return backstack;
        }
    }
}
