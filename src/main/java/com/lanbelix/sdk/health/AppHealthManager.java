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

    public AppHealthManager(Context context, SessionStore sessionStore, Analytics analytics) {
        SharedPreferences prefs = context.getSharedPreferences("app_health", Context.MODE_PRIVATE);
        healthState = Observable.fromCallable(() -> new AppHealth(prefs.getBoolean("banned", false),
                        prefs.getString("new_app_package", "")))
                .filter(AppHealth::isBanned)
                .doOnNext(health -> analytics.logEvent("app_banned"));
    }
}
