/*
 * A WorkManager job that sets the need-to-use flag of the Wi-Fi widget manager, which it takes
 * from AppServices.
 */
package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.AppServices;

/**
 * Lights the feature's widget button again: it needs use once more.
 */
public final class WiFiWidgetUpWorker extends Worker {

    public WiFiWidgetUpWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppServices.getInstance().getFeatureManagers().getWifiWidgetManager().markNeedToUse();
        // It always reports success, so WorkManager never retries this run.
        return Result.success();
    }
}
