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

    /**
     * Starts the widget service when the user allowed the widget.
     */
    public void dispatch() {
        guard.runIfWidgetAllowed(() -> {
            Intent intent = new Intent().setClassName(context, "com.lanbelix.sdk.foreground.ForegroundService");
            ContextCompat.startForegroundService(context, intent);
            analytics.logEvent("widget_started");
            return Unit.INSTANCE;
        });
    }
}
