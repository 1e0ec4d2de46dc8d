/*
 * Blocks run in a scope of their own for a TaskHost, merged by kind. Kind 5 (SuspendStateLambda
 * kind 15) runs the host's task in that scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ControllerTask(
    @JvmField val host: TaskHost,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        host.run(scope as CoroutineScope, continuation as Continuation<*>)
}
