/*
 * Builds an AdMob request builder whose AdMob network extras carry "npa" = "1" whenever
 * ConsentManager has no stored consent-given flag, and are empty otherwise.
 */
package ads.appopen;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    public static AdRequest.Builder buildAdRequest(Context ctx) {
        var extras = new Bundle();
        if (!ConsentManager.hasConsentGiven(ctx)) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

}
