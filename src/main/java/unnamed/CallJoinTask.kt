/*
 * The call setup's join (kind 9), run on the IO dispatcher: the call screen starts the room's
 * call for the request (CallActivity.startCall: the widget, its URL and its driver), and the
 * launch it gives back carries the call's id, the widget's, for the call registry.
 */
package unnamed

import com.raldevex.chatctrl.call.CallActivity
import kotlinx.coroutines.CoroutineScope

class CallJoinTask(
    private val activity: CallActivity,
    private val session: MatrixSyncManager,
    private val request: CallTarget,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> CallLaunch {

    override suspend fun invoke(scope: CoroutineScope): CallLaunch {
        val launch = activity.startCall(session, request)!!
        launch.callId = activity.widgetId!!
        return launch
    }
}
