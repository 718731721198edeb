/*
 * Builds each feature manager once from one context and hands out the same instances through
 * getters. RateRequest keeps the rate prompt state in its own preferences. showRatePrompt raises a
 * request flag, and dispatch raises it only when the app's rate prompt rules agree. isRatePending
 * reports a raised request that is not yet marked shown, and clearRatePrompt lowers the request.
 */
package app.power;

import android.content.Context;

import features.AntiHackMonitor;
import features.AntivirusScanner;
import features.DeadPixelsChecker;
import paywall.InstalledAppsStore;

/**
 * Holds the feature managers the screens, widget and workers share.
 */
public final class FeatureManagers {
    private final InstalledAppsStore storage;
    private final PowerSaveManager powerSaveManager;
    private final SecurityScanner securityScanner;
    private final WifiWidgetManager wifiWidgetManager;
    private final RateRequest rateRequest;
    private final power.JunkCleaner junkCleaner;
    private final MemoryInfo memoryInfo;
    private final AntiHackMonitor antiHackMonitor;
    private final DeadPixelsChecker deadPixelsChecker;
    /**
     * The antivirus scanner is the only manager here built without the context.
     */
    private final AntivirusScanner antivirusScanner = new AntivirusScanner();

    public FeatureManagers(Context context, InstalledAppsStore storage) {
        this.storage = storage;
        this.powerSaveManager = new PowerSaveManager(context);
        this.securityScanner = new SecurityScanner(context);
        this.wifiWidgetManager = new WifiWidgetManager(context);
        this.rateRequest = new RateRequest(context);
        this.junkCleaner = new power.JunkCleaner(context);
        this.memoryInfo = new MemoryInfo(context);
        this.antiHackMonitor = new AntiHackMonitor(context);
        this.deadPixelsChecker = new DeadPixelsChecker(context);
    }

    public AntiHackMonitor getAntiHackMonitor() {
        return antiHackMonitor;
    }

    public DeadPixelsChecker getDeadPixelsChecker() {
        return deadPixelsChecker;
    }

    public AntivirusScanner getAntivirusScanner() {
        return antivirusScanner;
    }

    public power.JunkCleaner getJunkCleaner() {
        return junkCleaner;
    }

    public MemoryInfo getMemoryInfo() {
        return memoryInfo;
    }

    public PowerSaveManager getPowerSaveManager() {
        return powerSaveManager;
    }

    public SecurityScanner getSecurityScanner() {
        return securityScanner;
    }

    public WifiWidgetManager getWifiWidgetManager() {
        return wifiWidgetManager;
    }

    public RateRequest getRateRequest() {
        return rateRequest;
    }

    /**
     * The rate prompt the app asks for: after an install, or when a feature is done and the
     * prompt's rules allow it; the main screen shows it when it is next in front.
     */
    public static final class RateRequest {
        private final android.content.SharedPreferences prefs;

        RateRequest(Context context) {
            prefs = context.getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE);
        }

        public void showRatePrompt() {
            prefs.edit().putBoolean("rate_requested", true).apply();
        }

        /**
         * Goes through the shared rate prompt's rules rather than raising the flag unconditionally
         * as showRatePrompt does.
         */
        public void dispatch() {
            if (app.core.AppServices.getInstance().getRatePrompt().shouldShowRate()) {
                showRatePrompt();
            }
        }

        public boolean isRatePending() {
            // Both flags must line up: rate_requested true and is_rate_show false. This class only
            // reads is_rate_show and never writes it.
            return prefs.getBoolean("rate_requested", false) && !prefs.getBoolean("is_rate_show", false);
        }

        /**
         * Only the request flag is lowered and is_rate_show is left alone, so a later request can
         * become pending again.
         */
        public void clearRatePrompt() {
            prefs.edit().putBoolean("rate_requested", false).apply();
        }
    }
}
