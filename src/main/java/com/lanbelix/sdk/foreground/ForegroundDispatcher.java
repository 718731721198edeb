package com.lanbelix.sdk.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import analytics.Analytics;
import app.guard.NotificationGuard;
import kotlin.Unit;

/**
 * Starts and stops the foreground widget service.
 */
public final class ForegroundDispatcher {
    private final Context context;
    private final Analytics analytics;
    private final NotificationGuard guard;

    public ForegroundDispatcher(Context context, Analytics analytics, NotificationGuard guard) {
        this.context = context;
        this.analytics = analytics;
        this.guard = guard;
    }

    /** Whether the user keeps the widget on (it is until its close button is used). */
    public boolean isEnabled() {
        return context.getSharedPreferences("foreground", Context.MODE_PRIVATE).getBoolean("enabled", true);
    }

    public void setEnabled(boolean enabled) {
        context.getSharedPreferences("foreground", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
    }

    /**
     * Starts the widget service when it is on and the user allowed the widget.
     */
    public void dispatch() {
        if (!isEnabled()) {
            return;
        }
        guard.runIfWidgetAllowed(() -> {
            Intent intent = new Intent().setClassName(context, "com.lanbelix.sdk.foreground.ForegroundService");
            ContextCompat.startForegroundService(context, intent);
            analytics.logEvent("widget_started");
            return Unit.INSTANCE;
        });
    }
}
