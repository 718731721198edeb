package app.core;

import android.content.Context;

/**
 * Background work started with the services.
 */
final class Bootstrap {
    private Bootstrap() {
    }

    /**
     * Starts the foreground widget.
     */
    static final class ServiceStarter {
        ServiceStarter(Context context) {
            AppServices.getInstance().foregroundDispatcher.dispatch();
        }
    }
}
