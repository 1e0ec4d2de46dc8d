/*
 * What SuspendStateLambda kind 15 runs in a scope of its own (through ControllerTask kind 5): run
 * gets that scope and, in its compiled form, the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface TaskHost {
    fun run(scope: CoroutineScope, continuation: Continuation<*>): Any?
}
