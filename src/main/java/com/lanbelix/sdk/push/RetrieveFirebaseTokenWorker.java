/*
 * A WorkManager job that asks the notification scheduler, taken from AppServices, to fetch the
 * push token if one is still needed.
 */
package com.lanbelix.sdk.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.AppServices;

/**
 * Fetches the push token until it is known and registered.
 */
public final class RetrieveFirebaseTokenWorker extends Worker {

    public RetrieveFirebaseTokenWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppServices.getInstance().getNotificationScheduler().fetchTokenIfNeeded();
        // It reports success even when no token was fetched, so WorkManager does not retry this
        // run.
        return Result.success();
    }
}
