/*
 * The iterator of an UpdateChannel as ChatSuspendLambda kind 0 calls it: hasNext waits on the
 * continuation given (it gives COROUTINE_SUSPENDED while the channel is empty and open, else
 * whether an element waits), and next takes the element hasNext found.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

class UpdateIterator(private val iterator: ChannelIterator<Any?>) {
    fun hasNext(continuation: Continuation<Any?>): Any? =
        suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}
