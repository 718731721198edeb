/*
 * Reports whether the app is visible from the process-wide lifecycle: a state of STARTED or
 * RESUMED counts as foreground.
 */
package visibility;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Whether any activity of the app is started.
 */
public final class AppVisibility {
    private AppVisibility() {
    }

    public static boolean isInForeground(Context context) {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
