/*
 * The push explainer's row of one push app (kind 5): choosing it makes that app the distributor.
 * Unless push already runs through it, push is switched over on the session's scope (the old
 * registration and pusher go, the new app registers, and the endpoint it answers with becomes the
 * pusher); onDone then closes the explainer at once, as the outcome shows in the push status.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.notify.Push
import com.raldevex.chatctrl.notify.UnifiedPush
import kotlinx.coroutines.launch

class PushAppAction(@JvmField val kind: Byte) : ComposeAction<Any?> {
    @JvmField var onDone: ComposeAction<*>? = null
    @JvmField var app: UnifiedPush.PushApp? = null
    @JvmField var selectedPkg: String? = null
    @JvmField var context: Context? = null
    @JvmField var syncManager: MatrixSyncManager? = null

    override fun invoke(): Any? {
        val context = context!!
        val pkg = app!!.pkg
        val session = syncManager
        if (pkg != selectedPkg || !Push.isEnabled(context)) {
            ChatCtrlApp.instance.graph.scope.launch { Push.switchApp(context, session, pkg) }
        }
        return onDone!!.invoke()
    }
}
