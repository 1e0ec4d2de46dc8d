/*
 * AppGraph, the name the composer's draft debounce (ChatSuspendLambda kind 6) reads the app's graph
 * by: get is ChatCtrlApp's graph, the SessionController, whose client is the signed-in session.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp

object AppGraph {
    @JvmStatic
    fun get(): SessionController = ChatCtrlApp.instance.graph
}
