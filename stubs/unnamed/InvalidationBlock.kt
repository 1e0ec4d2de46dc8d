/*
 * Stand-in for the block a Room query flow launches on its query dispatcher (room-ktx, an AAR
 * served only by Google's repository; StickerSendCoroutine kind 3 launches it, and it runs
 * ChatActionCoroutine kind 0, which is that body): it adds the observer to the database's tracker,
 * reruns the query for each signal it receives and sends each result on, and removes the observer
 * again however it ends, when the signal channel closes or when it is cancelled while waiting.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class InvalidationBlock(
    @JvmField val database: WorkDatabase_Impl,
    @JvmField val observer: InvalidationObserver,
    @JvmField val signals: ReceiveChannel<Any?>,
    @JvmField val query: Callable<Any?>,
    @JvmField val results: SendChannel<Any?>,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    // The body is the first commit's own: ChatActionCoroutine kind 0 (runWorkTable).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            ChatActionCoroutine(0, database, observer, signals, query, results).invoke(scope as CoroutineScope)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
