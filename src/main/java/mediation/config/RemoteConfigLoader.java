/*
 * Wraps a RemoteConfigManager and turns its config callback into two optional hooks: a non-null
 * config runs the loaded hook, and a null one runs the failed hook. The hooks are read when the
 * callback fires, so they need to be set before a result arrives; a hook that is unset at that
 * moment is simply skipped.
 */
package mediation.config;

import android.content.Context;

import callback.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fetches the remote config for a screen and tells it whether that worked.
 */
public final class RemoteConfigLoader {
    private final RemoteConfigManager manager;
    private Function0<Unit> onLoaded;
    private ActionCallback onFailed;

    public RemoteConfigLoader(Context context) {
        manager = new RemoteConfigManager(context);
        // Registered in the constructor so that each result this manager reports reaches the
        // hooks.
        manager.addConfigListener(config -> {
            if (config != null) {
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
            } else if (onFailed != null) {
                onFailed.invoke();
            }
        });
    }

    public RemoteConfigManager getManager() {
        return manager;
    }

    public void setOnLoaded(Function0<Unit> onLoaded) {
        this.onLoaded = onLoaded;
    }

    public void setOnFailed(ActionCallback onFailed) {
        this.onFailed = onFailed;
    }
}
