/*
 * Stand-in for the observers Room's query flows add to the InvalidationTracker (room-runtime, an
 * AAR served only by Google's repository), one class with a kind byte as the shrunk code makes it:
 * kind 3 is StickerSendCoroutine kind 3's, which offers a signal to channel whenever one of its
 * tables changes, so that the flow's query runs again. The signal channel is conflated, so the
 * changes that come while the query runs make one rerun after it.
 */
package unnamed

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

class InvalidationObserver(@JvmField val kind: Byte) : InvalidationTracker.Observer() {
    lateinit var channel: SendChannel<Any?>

    // The tables the flow's query reads, which the observer is told about.
    lateinit var tables: Array<String>

    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
