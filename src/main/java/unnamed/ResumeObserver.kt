/*
 * Follows the whole app coming to the front and going to the back (the process lifecycle, not
 * one activity's): in front, the graph takes its sync lock and syncs; in the back, the session is
 * told so, and its sync eases off until the app returns.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp

class ResumeObserver : DefaultLifecycleObserver {
    @JvmField var app: ChatCtrlApp? = null

    override fun onStart(owner: LifecycleOwner) {
        val graph = app!!.getGraph()
        graph.refresh()
        graph.client?.setForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        app!!.getGraph().client?.setForeground(false)
    }
}
