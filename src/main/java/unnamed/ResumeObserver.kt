/*
 * Follows the whole app coming to the front and going to the back (the process lifecycle, not
 * one activity's): in front, the graph takes its sync lock and syncs; in the back, the session is
 * told so, and its sync eases off until the app returns. Going to the back also starts the app
 * lock's delay (BiometricAuth.onResume with the chosen delay, while a PIN guards the app): the lock
 * closes at once for "Leaving the app", or when MainActivity starts again after the delay.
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
        val graph = app!!.getGraph()
        graph.client?.setForeground(false)
        // Without a PIN nothing starts the delay: a start of MainActivity while the sync lock is held
        // would otherwise close a lock that no PIN can open (the call screen then waits to be unlocked).
        if (graph.session.hasPin() || graph.connection.hasPinLock()) {
            BiometricAuth.onResume(graph.connection.lockDelayState().value, true)
        }
    }
}
