package com.lanbelix.sdk.health;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.Analytics;
import health.AppHealth;
import health.service.HealthStandIn;
import io.reactivex.Observable;
import session.SessionStore;

/**
 * The app's health as the health service last reported it (stored under "app_health"): while the
 * app runs, each ban is emitted, so the app can send the user to the new app.
 */
public final class AppHealthManager {
    public final Observable<AppHealth> healthState;
    private final SharedPreferences prefs;

    public AppHealthManager(Context context, SessionStore sessionStore, Analytics analytics) {
        prefs = context.getSharedPreferences("app_health", Context.MODE_PRIVATE);
        healthState = HealthStandIn.answers()
                .map(newAppPackage -> {
                    prefs.edit().putBoolean("banned", !newAppPackage.isEmpty()).putString("new_app_package", newAppPackage).apply();
                    return healthToken();
                })
                .filter(AppHealth::isBanned)
                .doOnNext(health -> analytics.logEvent("app_banned"));
    }

    public boolean isBanned() {
        return prefs.getBoolean("banned", false);
    }

    public AppHealth healthToken() {
        return new AppHealth(isBanned(), prefs.getString("new_app_package", ""));
    }
}
