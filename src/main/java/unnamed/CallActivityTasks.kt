/*
 * Groups several coroutine bodies for CallActivity, chosen by kind, with flag as an extra input
 * for some of them. Kind 0 closes the activity after a pause, and kind 1 forwards call events.
 * Kinds 2, 4 and 5 adjust the system bars, accessibility and the error message.
 */
package unnamed

import android.view.View
import com.raldevex.chatctrl.R
import com.raldevex.chatctrl.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CallActivityTasks(
    private val kind: Byte,
    private val activity: CallActivity,
    private val flag: Boolean = false,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                delay(2500L)
                activity.releaseResources()
                activity.finishAndRemoveTask()
            }

            1 -> {
                // collect suspends while the flow keeps emitting, so this kind ends only when the
                // flow completes or the coroutine is cancelled.
                readOnlyEvents(CallEventBus.events).collect { activity.onCallEvent(it) }
            }

            2 -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    setSystemBarsLight(activity.window, flag, flag)
                }
            }

            3 -> {
                val pendingRoomCall = activity.pendingRequest
                val holder = pendingRoomCall.value
                // The pending call is cleared before it is entered, so a second run finds null and
                // does nothing. A set flag leaves the call pending.
                if (holder != null && !flag) {
                    pendingRoomCall.value = null
                    activity.setCallState(CallStarting)
                    activity.scope.launch { activity.enterCallActivityState(holder) }
                }
            }

            4 -> {
                activity.webView?.importantForAccessibility = if (flag) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }
            }

            5 -> {
                // The error is kept only while the call is active, not in picture-in-picture, and
                // flag is false.
                if (activity.getCallState() != CallActive || activity.inPip.value || flag) {
                    activity.errorMessage.value = null
                }
            }

            else -> {
                // Report a generic error if the call neither started nor ended in time
                delay(30000L)
                if (!activity.inCall && !activity.callEnded) {
                    activity.setCallState(CallFailed(activity.getString(R.string.call_error_generic)))
                }
            }
        }
    }
}
