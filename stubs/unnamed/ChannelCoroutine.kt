/*
 * Stand-in for Compose foundation's session of a shown text toolbar (attachView, MultiTaskCoroutine):
 * attachView waits on its deferred until the toolbar closes, and close completes it.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ChannelCoroutine {
    @JvmField
    var deferred: CompletableDeferred<Unit>? = null

    fun close() {
        deferred?.complete(Unit)
    }
}
