/*
 * The click handler of two items of a message's action sheet, chosen by kind, each closing the
 * sheet: 7 view_source has the first commit's loader (SuspendingLambda kind 17) load the event's
 * original JSON through the presenter's timeline and put it in the source state (the room screen's
 * source dialog), or, when the timeline has none, the source_isn_t_available_for_this text;
 * 8 copy_send_error puts the send error on the clipboard.
 * The caller fills the slots as each kind reads them.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope

class TagActionContinuation(@JvmField val kind: Byte) : wx0 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    override fun invoke(): Any {
        when (kind.toInt()) {
            7 -> {
                val scope = first as CoroutineScope
                (second as gy1<*>).setValue(null)
                CoroutineLauncher.launch(scope, null, null, SuspendingLambda(third as TimelinePresenter, fourth as Message, fifth as gy1<*>, null, 17.toByte()), 3)
            }
            else -> {
                val context = first as Context
                Intents.copyToClipboard(context, context.getString(R.string.copy_send_error), fourth as String, false)
                (third as gy1<*>).setValue(null)
            }
        }
        return Unit
    }
}
