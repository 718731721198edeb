/*
 * A WorkManager job that passes the stored events to ServerSyncer, together with this install's
 * app id and the push token. Its result is whatever the syncer returns.
 */
package analytics

import AdFormats.AccountInfo
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.TokenPrefs

/**
 * Uploads the stored events to the backend.
 */
class EventSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * A missing push token is sent as an empty string. Reading appId creates and stores the id on
     * first use.
     */
    override suspend fun doWork(): Result = ServerSyncer.tryToSendEvents(
        applicationContext,
        AccountInfo(applicationContext).appId,
        TokenPrefs(applicationContext).token ?: ""
    )
}
