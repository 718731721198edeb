package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import v1M6YVUlh9IUTwr7kGENfyd.CJvR9hfVYZCIY4N1e4jmTTD6rDOy;

/**
 * Base for activity lifecycle callbacks that does nothing beyond passing each argument to the same
 * check, so subclasses override only the events they need. An override that skips the super call
 * also skips that check.
 */
public abstract class BaseActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
        // outState goes through the same check as activity, under its own parameter name.
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(activity, "activity");
    }
}
