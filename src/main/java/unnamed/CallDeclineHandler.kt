/*
 * Hears the declines of a ringing call (CallStateMonitor subscribes it to the ring's decline
 * events). A decline by the user themselves, from another of their devices, ends the ring here
 * too; someone else's decline (another member of a group call) does not concern this device.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.matrix.rustcomponents.sdk.CallDeclineListener

class CallDeclineHandler : CallDeclineListener {
    lateinit var manager: MatrixSyncManager
    lateinit var context: Context
    lateinit var request: IncomingCall

    override fun call(declinerUserId: String) {
        if (declinerUserId != manager.userId) return
        val end = CallStateCoroutine(context, request, null, 4)
        Handler(Looper.getMainLooper()).post { end.invoke(null, null) }
    }
}
