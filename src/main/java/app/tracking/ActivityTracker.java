package app.tracking;

import android.app.Activity;
import android.os.Bundle;

import app.core.AppServices;
import app.lifecycle.BaseActivityCallbacks;

/**
 * Reports the app's other screens that come over the main one once it is up.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static final class Callbacks extends BaseActivityCallbacks {
        private final Activity main;

        public Callbacks(Activity main) {
            this.main = main;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            if (activity != main) {
                Bundle params = new Bundle();
                params.putString("activity", activity.getClass().getSimpleName());
                AppServices.getInstance().getEventLog().logEvent("activity_over_main", params);
            }
        }
    }
}
