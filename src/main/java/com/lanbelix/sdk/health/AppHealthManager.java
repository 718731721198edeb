package com.lanbelix.sdk.health;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.Analytics;
import health.AppHealth;
import io.reactivex.Observable;
import session.SessionStore;

/**
 * The app's health as the backend last reported it (stored under "app_health"): a banned app
 * emits it, so the app can send the user to the new app.
 */
public final class AppHealthManager {
    public final Observable<AppHealth> healthState;
    private final SharedPreferences prefs;

    public AppHealthManager(Context context, SessionStore sessionStore, Analytics analytics) {
        prefs = context.getSharedPreferences("app_health", Context.MODE_PRIVATE);
        healthState = Observable.fromCallable(this::healthToken)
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
