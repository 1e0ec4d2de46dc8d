/*
 * Part of the Compose stand-in (Compose foundation's drag handling, served only by Google's
 * repository): suspending blocks a drag runs in a child scope while it waits for input, chosen by
 * kind. Kind 1 waits for the next delta on the drag's event channel (first) and returns it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

class ReceiveBlock(
    @JvmField val first: Any?,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { (first as ReceiveChannel<DragDelta>).receive() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<DragDelta>)
}
