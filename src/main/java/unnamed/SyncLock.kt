/*
 * Whether the app wants its session syncing in the foreground: refresh takes it when the app comes
 * to the front, and the teardowns release it. It is a flag, not a mutex: taking it twice is the
 * same as taking it once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class SyncLock {
    private val held = AtomicBoolean(false)

    fun isHeld(): Boolean = held.get()

    fun acquire() = held.set(true)

    fun release() = held.set(false)
}
