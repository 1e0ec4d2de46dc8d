/*
 * The session a call goes through, as the call setup reaches it: loadSession gives the signed-in
 * session, opening the stored one when the app was started for the call (an answered ring, a
 * notification) and no session is open yet; null without a stored session. baseUrl is the
 * session's homeserver URL under the name the call setup gives it.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.call.CallActivity

suspend fun CallActivity.loadSession(): MatrixSyncManager? {
    val graph = ChatCtrlApp.instance.getGraph()
    graph.client?.let { return it }
    val params = graph.store.load() ?: return null
    return graph.connect(params)
}

val MatrixSyncManager.baseUrl: String
    get() = homeserver
