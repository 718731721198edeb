package app.core;

import android.content.Context;

/**
 * What the main screen sets up: first-launch defaults, per-start services, and whether a prompt
 * waits to be shown.
 */
public final class AppSetup {
    private final AppServices services;

    AppSetup(AppServices services) {
        this.services = services;
    }

    /** First launch: the rate prompt counts from now. */
    public void applyDefaults() {
        services.getRatePrompt().resetSession();
    }

    /** Each start of the main screen: counted for the rate prompt; the widget starts. */
    public void startServices() {
        services.getRatePrompt().incrementStartCount();
        services.foregroundDispatcher.dispatch();
    }

    public boolean isTaskPending() {
        return services.getFeatureManagers().getRateRequest().isRatePending();
    }
}
