/*
 * Where the app tells an open call screen that a ring ended away from it: declined from the
 * notification (CallActionReceiver) or elsewhere, answered on another device, or timed out. Each
 * event is the IncomingCall whose ring ended; a screen collects them for as long as it lives
 * (CallActivityTasks kind 1) and is gone if it was still ringing.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object CallEventBus {
    /** Not replayed: a screen opened after a ring ended has nothing to learn from it. */
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** The collectors' view of a bus: it can be read, not emitted to. */
fun <T> readOnlyEvents(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
