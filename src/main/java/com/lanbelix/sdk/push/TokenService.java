package com.lanbelix.sdk.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.AppServices;

/**
 * Receives a new push token from Firebase Cloud Messaging and keeps it (PushManager schedules the
 * token worker when it replaces an older one).
 */
public final class TokenService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        AppServices.getInstance().getNotificationScheduler().saveTokenAndSchedule(token);
    }
}
