package analytics

import network.SyncSession
import storage.EventStore

/**
 * The store and session the uploads use when set; otherwise the uploader makes its own.
 */
object SyncConfig {
    var eventStore: EventStore? = null
    var syncSession: SyncSession? = null

    fun store(): EventStore? = eventStore

    fun session(): SyncSession? = syncSession
}
