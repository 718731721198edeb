/*
 * Singleton that writes named events to the app's event log, with a prefix chosen by the type of
 * session. logWebEvent and logBridgeEvent each apply a fixed prefix, and logEvent chooses between
 * them.
 */
package app.consent;

import app.core.AppServices;

import session.UserSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs events with a {@code da_w_} or {@code da_b_} prefix, depending on the
 * current {@link UserSession}.
 */
public final class ConsentLogger {

    public static final ConsentLogger INSTANCE = new ConsentLogger();

    private ConsentLogger() { }

    public void logWebEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AppServices.getInstance().getEventLog().logEvent("da_w_" + name);
    }

    public void logEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        UserSession current = UserSession.getInstance();
        // A null session counts as non-guest: tap_start is logged as da_b_tap_start for a guest
        // and as da_w_tap_start otherwise.
        if (current != null && current.isGuest()) {
            logBridgeEvent(name);
        } else {
            logWebEvent(name);
        }
    }

    public void logBridgeEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AppServices.getInstance().getEventLog().logEvent("da_b_" + name);
    }
}
