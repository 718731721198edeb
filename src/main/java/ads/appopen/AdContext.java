/*
 * Bundles one activity with the event log and the two ad trackers, so an ad controller receives
 * them as one object. It only holds the references it is given and creates nothing itself.
 */
package ads.appopen;

import android.content.Context;

import androidx.activity.ComponentActivity;

import adanalytics.AdAnalytics;
import analytics.Analytics;

/**
 * What the ad controllers of one activity share: the activity and the trackers.
 */
public final class AdContext {
    private final ComponentActivity activity;
    private final Analytics eventLogger;
    private final AdAnalytics adAnalytics;
    private final AdMobValueCollector adRevenueTracker;

    public AdContext(ComponentActivity activity, Analytics eventLogger, AdAnalytics adAnalytics,
            AdMobValueCollector adRevenueTracker) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.adAnalytics = adAnalytics;
        this.adRevenueTracker = adRevenueTracker;
    }

    public ComponentActivity getActivity() {
        return activity;
    }

    /**
     * Returns the same object as getActivity, typed as a plain Context for callers that need
     * nothing more.
     */
    public Context getContext() {
        return activity;
    }

    public Analytics getEventLogger() {
        return eventLogger;
    }

    public AdAnalytics getAdAnalytics() {
        return adAnalytics;
    }

    public AdMobValueCollector getAdRevenueTracker() {
        return adRevenueTracker;
    }
}
