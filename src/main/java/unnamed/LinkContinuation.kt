/*
 * The click handler of two items of a message's action sheet, chosen by kind, each closing the
 * sheet and working on the screen's coroutine scope (fifth), with what it has to say shown through
 * the screen's message host (sixth): 3 copy_link has the first commit's copy (ActionCoroutine
 * kind 9) put the event's matrix.to permalink, as the room gives it, on the clipboard under the
 * link label and say link_copied (nothing is copied when the room gives no permalink);
 * 6 stickers_add_to_mine has ChatActionCoroutine add the sticker (its mxc URL in
 * first, its content in fourth) to the user's emote pack through the loader in third, which says
 * stickers_added, or what failed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkContinuation(@JvmField val kind: Byte) : wx0 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null

    override fun invoke(): Any {
        val scope = fifth as CoroutineScope
        val messages = sixth as MessageHost
        when (kind.toInt()) {
            3 -> {
                val controller = first as RoomController
                val permalinks = PermalinkSource { eventId -> eventId?.let { controller.eventPermalink(it) } }
                (third as gy1<*>).setValue(null)
                val copy = ActionCoroutine(permalinks, second, fourth as Context, messages, 9.toByte())
                scope.launch { copy.invoke(null) }
            }
            else -> {
                (second as gy1<*>).setValue(null)
                // ChatActionCoroutine kind 8 adds it and says how that went.
                scope.launch { ChatActionCoroutine(8, third, first, fourth, messages).invoke(this) }
            }
        }
        return Unit
    }
}
