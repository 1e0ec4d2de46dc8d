/*
 * What the lock screen's PIN check hands the unlock to: onUnlocked carries on from the lock (the
 * session the sealed store holds is opened), launched in scope so that the check does not wait for
 * it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface LockController {
    val scope: CoroutineScope

    suspend fun onUnlocked()
}
