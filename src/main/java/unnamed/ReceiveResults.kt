/*
 * Reads a channel's non-waiting receive (UpdateChannel.tryReceive): the element taken, or null
 * when nothing was queued or the channel is closed.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object ReceiveResults {
    fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
