/*
 * One of the names the code gives kotlinx.coroutines.channels.Channel's factory: create makes a
 * channel of the given capacity (CONFLATED -1, RENDEZVOUS 0 ...), suspending its senders when it
 * is full. mask is the compiled form's record of the left-out arguments; the callers leave out the
 * overflow policy and the undelivered-element handler, so these are always the defaults. The
 * channel it makes keeps the old offer (trySend that answers whether the element went in), which
 * the code still calls.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

object Channels {
    @JvmStatic
    fun create(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): OfferChannel =
        OfferChannel(Channel(capacity))

    class OfferChannel(channel: Channel<Any?>) : Channel<Any?> by channel {
        @Suppress("OVERRIDE_DEPRECATION")
        override fun offer(element: Any?): Boolean = trySend(element).isSuccess
    }
}
