/*
 * A WorkManager job whose one step asks the security scanner, taken from AppServices, to force a
 * scan.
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
public final class AppsManagerWakeUpWorker extends Worker {

    public AppsManagerWakeUpWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppServices.getInstance().getFeatureManagers().getSecurityScanner().forceScan();
        // It always reports success, so WorkManager never retries this run.
        return Result.success();
    }
}
