/*
 * Logs ad clicks and impressions on the shared Analytics log as ad_click and ad_impression events.
 * Both trackers build their bundle through params, so the two events carry the same three keys:
 * format, ad_unit and placement.
 */
package adanalytics;

import android.os.Bundle;

import analytics.Analytics;

/**
 * Ad clicks and impressions, by format, unit and placement.
 */
public final class AdAnalytics {
    public enum AdFormat {
        BANNER, INTERSTITIAL, APP_OPEN
    }

    private final Analytics analytics;

    public AdAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void trackClick(AdFormat format, String adUnitId, String placement) {
        analytics.logEvent("ad_click", params(format, adUnitId, placement));
    }

    public void trackImpression(AdFormat format, String adUnitId, String placement) {
        analytics.logEvent("ad_impression", params(format, adUnitId, placement));
    }

    private static Bundle params(AdFormat format, String adUnitId, String placement) {
        Bundle params = new Bundle();
        // Locale.ROOT makes the lowercasing independent of the device locale, so APP_OPEN always
        // becomes app_open.
        params.putString("format", format.name().toLowerCase(java.util.Locale.ROOT));
        params.putString("ad_unit", adUnitId);
        params.putString("placement", placement);
        return params;
    }
}
