/*
 * Owns one activity's ad controllers and billing connection, and tracks whether the user is a
 * subscriber. The constructor wires a shared AdContext, a BillingManager and the banner, restores
 * the cached premium flag and asks billing for a purchase token. Billing asks again on every state
 * change. onPurchaseToken turns each token into the premium flag, stores any change and hides the
 * banner for subscribers. The inner AppOpenLifecycle exists only when the admob flag is set, and
 * it reads the outer premium flag and banner.
 */
package ads.appopen;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import AdFormats.AccountInfo;
import adanalytics.AdAnalytics;
import analytics.Analytics;
import app.core.AppServices;
import backend.PurchaseHandler;
import billing.BillingManager;

/**
 * The ads and billing of one activity: the banner, the interstitials its screens share, the
 * app-open ad (AdMob mediation) and the subscription state.
 */
public class PurchaseSession implements BillingManager.StateListener {
    private final ComponentActivity activity;
    private final ActivityCallbacks callbacks;
    private final AppOpenConfig units;
    private final AdContext adContext;
    private final BillingManager billing;
    private final BannerAdController banner;
    private final AppOpenLifecycle appOpenLifecycle;
    private final SharedPreferences prefs;
    /**
     * Cached in the purchase_session preferences so a subscriber is recognised before billing
     * answers. Only onPurchaseToken changes it.
     */
    private boolean premium;

    public PurchaseSession(ComponentActivity activity, ActivityCallbacks callbacks) {
        // Without the flag there is no app-open ad, and lifecycle() returns null.
        this(activity, callbacks, false);
    }

    public PurchaseSession(ComponentActivity activity, ActivityCallbacks callbacks, boolean admob) {
        this.activity = activity;
        this.callbacks = callbacks;
        AppServices services = AppServices.getInstance();
        Analytics eventLog = services.getEventLog();
        this.units = services.getConfiguration();
        this.adContext = new AdContext(activity, eventLog, new AdAnalytics(eventLog), new AdMobValueCollector(eventLog));
        this.billing = new BillingManager(activity, new PurchaseHandler(), new AccountInfo(activity), eventLog);
        this.banner = new BannerAdController(activity, adContext, adContext.getAdAnalytics(), units.getBannerLargeAd());
        this.appOpenLifecycle = admob ? new AppOpenLifecycle() : null;
        this.prefs = activity.getSharedPreferences("purchase_session", Context.MODE_PRIVATE);
        // Starts from the last stored value, which is false on first run, until the token request
        // below answers.
        this.premium = prefs.getBoolean("premium", false);
        // Registering first means every later billing state change triggers a new token request.
        // releaseAll unregisters it.
        billing.addStateListener(this);
        billing.requestPurchaseToken(this::onPurchaseToken);
    }

    public boolean isPremium() {
        return premium;
    }

    public BillingManager getBilling() {
        return billing;
    }

    public BannerAdController hostView() {
        return banner;
    }

    /** The app-open ad's lifecycle; null unless AdMob is the mediation. */
    public AppOpenLifecycle lifecycle() {
        return appOpenLifecycle;
    }

    public InterstitialController createAdmobInterstitial() {
        // Each call builds a new controller for the plain interstitial unit.
        return new InterstitialController(units.getInterstitialAd(), adContext.getAdRevenueTracker(),
                adContext.getEventLogger(), adContext.getAdAnalytics(), -1);
    }

    public AdEventListener createApplovinInterstitial(String unitKey) {
        // Only the exact key afterSplash selects the wait interstitial. Any other key, null
        // included, gets the plain unit.
        String unit = "afterSplash".equals(unitKey) ? units.getInterstitialWithWaitAd() : units.getInterstitialAd();
        return new AdEventListener(adContext, callbacks, unit, unitKey);
    }

    public void releaseAll() {
        billing.removeStateListener(this);
        // The listener is removed before billing is destroyed, so after this the session requests
        // no more tokens.
        billing.destroy();
    }

    @Override
    public void onStateChanged() {
        billing.requestPurchaseToken(this::onPurchaseToken);
    }

    private void onPurchaseToken(String token) {
        // An empty token means no purchase is owned, and any non-empty token makes the user
        // premium.
        boolean owned = !token.isEmpty();
        // Preferences are written only when the flag flips, so a repeated non-empty token writes
        // nothing.
        if (owned != premium) {
            premium = owned;
            prefs.edit().putBoolean("premium", owned).apply();
        }
        if (owned) {
            // a subscriber sees no banner
            banner.onVisibilityChanged(true, true, false, null);
        }
    }

    /**
     * The app-open ad: loaded while the app is in front, shown when the user comes back to it.
     */
    public final class AppOpenLifecycle {
        private final AppOpenComponent appOpen;
        /**
         * Set by onPause and used by onResume, so the ad shows only when the user returns after a
         * pause, not on the first resume.
         */
        private boolean wasPaused;

        AppOpenLifecycle() {
            Analytics eventLog = adContext.getEventLogger();
            appOpen = new AppOpenComponent(units.getAppOpenAd(), eventLog, adContext.getAdRevenueTracker(),
                    adContext.getAdAnalytics());
        }

        public void onVisibilityChanged(boolean visible, boolean changedToVisible, boolean changedToHidden) {
            banner.onVisibilityChanged(visible, changedToVisible, changedToHidden, null);
        }

        public void onResume() {
            // A subscriber gets neither a show nor a load, and wasPaused keeps its value.
            if (premium) {
                return;
            }
            if (wasPaused) {
                // Shows whatever the previous resume loaded, before a new load starts below.
                appOpen.show(activity);
            }
            wasPaused = false;
            // Each resume of a non-subscriber starts a load, so an ad can be ready for the next
            // return. Load results are not acted on.
            appOpen.startLoading(activity, new AppOpenComponent.EmptyCallback() {
                @Override
                public void onLoaded() {
                }

                @Override
                public void onLoadError(Throwable throwable) {
                }

                @Override
                public void onClosed() {
                    // The component is cleared both after the ad closes and when it fails to show.
                    appOpen.clear();
                }

                @Override
                public void onShowError(Throwable throwable) {
                    appOpen.clear();
                }
            });
        }

        public void onPause() {
            wasPaused = true;
        }

        public void onDestroy() {
            appOpen.clear();
        }
    }
}
