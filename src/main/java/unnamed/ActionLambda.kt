/*
 * The room composer's one-state actions, chosen by kind. Kind 29 is the attachment button: it opens
 * the attachment menu, or closes it when it shows (firstArg, whether it shows). Kind 6 is the
 * location dialog's button under its card (ChatDetailsComposable kind 0): it puts the place's geo
 * link (first, the LocationInfo) on the clipboard under the link label (second, the Context) and,
 * on the dialog's scope (third), says so in its snackbar (fourth).
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(@JvmField val kind: Byte) : wx0, ComposeAction<Any?> {
    @JvmField var firstArg: Any? = null

    override fun invoke(): Any? {
        if (kind.toInt() == 6) {
            return copyPlace()
        }
        @Suppress("UNCHECKED_CAST")
        val menu = firstArg as gy1<Any?>
        menu.value = !(menu.value as Boolean)
        return Unit
    }

    // ---- kind 6, the location dialog's copy button ----

    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    private fun copyPlace(): Any? {
        val context = second as Context
        val snackbar = fourth as Callback
        Intents.copyToClipboard(context, context.getString(R.string.link), LocationFormatter.geoUri(first as LocationInfo), false)
        (third as CoroutineScope).launch {
            snackbar.showMessage(context.getString(R.string.link_copied))
        }
        return Unit
    }
}
