package AdFormats;

import android.content.Context;

import analytics.Analytics;
import session.SessionStore;

/**
 * Event tracking with the session and push parameters it reports with.
 */
public final class EventTracker {
    private final Analytics analytics;
    private final SessionStore sessionStore;
    private final PushParams pushParams;

    public EventTracker(Context context, Analytics analytics, SessionStore sessionStore, PushParams pushParams) {
        this.analytics = analytics;
        this.sessionStore = sessionStore;
        this.pushParams = pushParams;
    }
}
