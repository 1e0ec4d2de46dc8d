/*
 * A stream of updates as ChatSuspendLambda kind 0 drains it: a coroutine channel whose iterator is
 * waited on with the caller's own continuation (UpdateIterator), and whose tryReceive takes an
 * update that is already queued without waiting (ReceiveResults reads it).
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

class UpdateChannel(private val channel: ReceiveChannel<Any?>) {
    fun iterator(): UpdateIterator = UpdateIterator(channel.iterator())

    fun tryReceive(): ChannelResult<Any?> = channel.tryReceive()
}
