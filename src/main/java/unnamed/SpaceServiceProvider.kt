/*
 * Lazily creates the client's space service under the mutex, so concurrent callers get one shared
 * instance. clientHolder and mutex must be set before the first fetch.
 */
package unnamed

import org.matrix.rustcomponents.sdk.SpaceService
import kotlinx.coroutines.sync.Mutex

class SpaceServiceProvider {
    var spaceService: SpaceService? = null
    lateinit var clientHolder: MatrixSyncManager
    lateinit var mutex: Mutex

    suspend fun fetchSpaceService(): SpaceService? {
        val lock = mutex
        lock.lock()
        try {
            // The service is created once and reused afterwards
            val cached = spaceService
            if (cached != null) {
                return cached
            }
            val created = clientHolder.client.spaceService()
            spaceService = created
            return created
        } finally {
            // The unlock runs even if creation throws, which leaves spaceService null so the next
            // call tries again.
            lock.unlock(null)
        }
    }
}
