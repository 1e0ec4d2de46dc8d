/*
 * The call's widget job (kind 10), run on the IO dispatcher inside the call screen's scope while
 * the widget driver runs: every message the driver has for the call page (its answers to the
 * page's requests, its own requests) is handed to the page as a window message, on the main
 * thread, through the widget bridge (ScriptRunnable kind 1). A message that comes before the page
 * has its bridge has no page to go to. The job ends with the driver's run, or with the scope.
 */
package unnamed

import com.raldevex.chatctrl.call.CallActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.WidgetDriverAndHandle
import org.json.JSONObject

class WidgetJob(
    private val activity: CallActivity,
    private val driver: WidgetDriverAndHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?) -> Any? {

    /** Runs the job as the launched coroutine's block: scope, then the coroutine's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { relay() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun relay() {
        while (true) {
            val message = driver.handle.recv() ?: return
            val bridge = activity.messageBridge ?: continue
            val runnable = ScriptRunnable(1.toByte())
            runnable.bridge = bridge
            runnable.script = JSONObject.quote(message)
            bridge.handler.post(runnable)
        }
    }
}
