/*
 * The push explainer's "background check only" row (kind 11): push is turned off on the scope the
 * explainer is given (the distributor's registration, the pusher and the queue go), leaving the
 * background check to find new messages; onDone then closes the explainer.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.notify.Push
import kotlinx.coroutines.launch

class BackgroundCheckAction(@JvmField val kind: Byte) : ComposeAction<Any?> {
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var onDone: ComposeAction<*>? = null
    @JvmField var context: Context? = null
    @JvmField var syncManager: MatrixSyncManager? = null

    override fun invoke(): Any? {
        val context = context!!
        val session = syncManager
        scope!!.launch { Push.disable(context, session) }
        return onDone!!.invoke()
    }
}
