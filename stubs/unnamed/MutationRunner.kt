/*
 * Part of the Compose stand-in: MutatorMutex.mutate as the code names it: the block runs while it
 * holds the lock, so two changes of one state never run at once.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MutationRunner {
    suspend fun mutate(lock: Mutex, block: suspend (Any?) -> Any?): Any? = lock.withLock { block(null) }
}
