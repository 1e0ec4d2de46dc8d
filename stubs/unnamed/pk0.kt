/*
 * Stand-in for Compose foundation: the renamed name of the draggable node as its event loop reads
 * it: e0 is the channel its pointer input queues drag events in, while a drag runs (null
 * otherwise). f, the receive the loop waits on, is run for the loop's own continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

open class pk0 {
    @JvmField
    var e0: Channel<zj0>? = null
}

/** ReceiveChannel.receive for a caller that passes its continuation: the next element. */
fun <E> ReceiveChannel<E>.f(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)
