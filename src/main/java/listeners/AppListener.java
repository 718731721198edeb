package listeners;

import android.content.Context;
import android.os.Bundle;

import analytics.Analytics;
import timber.log.Timber;

/**
 * Tags each event with the ad device id and the install referrer.
 */
public final class AppListener implements Analytics.Listener {
    private final String adId;
    private final String referrer;

    public AppListener(Context context, String adId, String referrer) {
        this.adId = adId;
        this.referrer = referrer;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        Timber.tag("AppListener").d("%s device=%s referrer=%s", name, adId, referrer);
    }
}
