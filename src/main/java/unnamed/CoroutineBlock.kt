/*
 * Two merged suspending blocks. Kind 7 follows one drag for the drag loop (ActionCoroutine kind 3):
 * it hands every move to the node and takes the next event from the node's channel until the drag
 * stops or is cancelled, leaving that last event in the shared holder. Kind 10 handles one command
 * of a shared flow's start policy (ActionCoroutine kind 4): START collects the upstream into the
 * shared flow until the next command cancels it, STOP does nothing more, and
 * STOP_AND_RESET_REPLAY_CACHE puts the initial value back when there is one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

class CoroutineBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null as Any?, kind)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, kind)

    override suspend fun invoke(value: Any?): Any? {
        if (kind == 7) {
            val event = first as ObjectHolder
            val node = second as DragNode
            while (event.value !is DragStopEvent && event.value !is DragCancelEvent) {
                val moved = event.value
                if (moved is DragEvent && moved !is DragStartEvent) node.onDrag(moved)
                event.value = node.eventChannel?.receive()
            }
            return Unit
        }
        val upstream = first as ValueFlow
        val shared = second as ValueStateFlow
        val initialValue = third as Float?
        when (value as SharingCommand) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue != null) shared.emit(initialValue)
        }
        return Unit
    }
}
