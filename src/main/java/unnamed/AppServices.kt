/*
 * The app's services as the call setup reaches them (AppServices.get()): the graph that
 * ChatCtrlApp publishes, whose settings() are what the call registry consults (CallStateStore
 * .refresh) once a call was joined.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp

class AppServices private constructor(private val graph: SessionController) {

    fun settings(): SessionController = graph

    companion object {
        @JvmStatic
        fun get(): AppServices = AppServices(ChatCtrlApp.instance.getGraph())
    }
}
