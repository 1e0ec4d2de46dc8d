/*
 * The room details' copy rows. Kind 12, "Copy room ID": it copies the room's id (second, the
 * RoomInfo) with first as the Context. Kind 13, "Copy link": in first, the screen's scope, it asks
 * the room (second, the RoomController) for its matrix.to link, copies it under the "Link" label
 * (third, the Context) and says so in the snackbar (fourth); a room with no link copies nothing.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

class CopyAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: ClipboardService? = null

    override fun invoke(): Any {
        if (kind.toInt() == 12) {
            val copy = MatrixActions(0.toByte())
            copy.context = first as Context
            copy.text = (second as RoomInfo).roomId
            return copy.invoke()
        }
        val room = second as RoomController
        val context = third as Context
        val snackbar = fourth!!
        (first as CoroutineScope3).launch {
            val link = room.permalink() ?: return@launch
            Intents.copyToClipboard(context, context.getString(R.string.link), link, false)
            snackbar.show(context.getString(R.string.link_copied))
        }
        return UnitValue.INSTANCE
    }
}
