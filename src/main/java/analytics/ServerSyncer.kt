package analytics

import storage.EventBatchRequest
import storage.EventRecord
import storage.EventStore
import network.SyncSession
import android.content.Context
import androidx.work.ListenableWorker

object ServerSyncer {

    // ── Public entry point ────────────────────────────────────────────────────

    // Sends the locally stored events to the backend and reports the outcome to the worker
    suspend fun tryToSendEvents(context: Context, deviceId: String, token: String): ListenableWorker.Result {
        val store = SyncConfig.store() ?: EventStore(context)

        return try {
            // Sync any events that are stored locally
            val dbEvents = store.loadEvents()
            // With no stored events, no session is created and the run counts as success.
            if (!dbEvents.isNullOrEmpty()) {
                syncDbEventsWithBackend(context, store, dbEvents, deviceId, token)
            }
            ListenableWorker.Result.success()
        } catch (e: Throwable) {
            ListenableWorker.Result.failure()
        }
    }

    // ── Sending ─────────────────────────────────────────────────────────────

    // Sends the events in batches of 500; a batch is deleted locally once the server confirms it
    private suspend fun syncDbEventsWithBackend(
        context: Context,
        store: EventStore,
        events: List<EventRecord>,
        deviceId: String,
        token: String
    ) {

        // obtain our existing sync session or create one
        val syncSession = SyncConfig.session()
            ?: SyncSession(deviceId, context.packageName, token)

        // Batches are sent in order, so 1200 events go as 500, 500 and 200. A rejected batch does
        // not stop later ones; it stays stored for the next run.
        for (batch in events.chunked(500)) {
            val result = syncSession.sync(EventBatchRequest(batch))

            when{
                // A batch is deleted only when the call succeeded and the server reported success;
                // otherwise its events are kept.
                result.isSuccess && result.getOrNull()!!.success() -> {
                    // The server accepted the batch, so delete it locally
                    store.deleteEvents(batch)
                }

                else -> onIdle()
            }
        }
    }

    fun onIdle() {
    }
}
