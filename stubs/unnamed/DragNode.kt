/*
 * Stand-in for Compose foundation's draggable node, as its event loop (ActionCoroutine kind 3)
 * drives it: the channel its pointer input sends drag events to, and the callbacks of a drag's
 * start, moves, stop and cancel. runDrag runs the block that follows one drag (CoroutineBlock
 * kind 7) with the node as its drag scope; a subclass that must hold a lock or a mutation
 * priority while a drag runs does it there.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

abstract class DragNode {
    @JvmField var eventChannel: Channel<Any?>? = null

    abstract fun onDragStart(event: DragStartEvent)

    abstract fun onDrag(event: DragEvent)

    abstract fun onDragStop(event: DragStopEvent)

    abstract fun onDragCancel()

    open suspend fun runDrag(block: suspend (Any?) -> Any?) {
        block(this)
    }
}
