/*
 * The ring's timeout job under the name the ring notifier starts it by: IncomingCallWakeLock's
 * ring follower, which keeps the CPU awake while the ring's monitor (CallStateMonitor, see
 * IncomingCallWork) follows the ring until it is answered, ends or times out, and then drops the
 * ring's decline subscription. The notifier passes no continuation (the job is launched), so none
 * is kept.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun RingTimeout(
    timeout: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    call: IncomingCall,
    manager: MatrixSyncManager,
    context: Context,
): suspend (CoroutineScope) -> Unit {
    val ring = IncomingCallWakeLock(timeout, call, manager, context)
    return { scope -> ring(scope) }
}
