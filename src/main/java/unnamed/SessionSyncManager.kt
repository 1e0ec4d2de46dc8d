/*
 * What the sync start (ActionCoroutine kind 0) reads of the session's sync: the mutex that lets one
 * start run at a time, the sync service of the session if there is one, the store that records
 * the service that runs, and the sync state that observers follow (StartingStatus while it starts).
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import org.matrix.rustcomponents.sdk.SyncService

interface SessionSyncManager {
    val syncMutex: Mutex
    val store: Store
    val syncState: h63<Any?>

    fun currentSyncService(): SyncService?

    /** Records the service that runs, so that a second start finds it and does nothing. */
    interface Store {
        var activeService: SyncService?
    }
}
