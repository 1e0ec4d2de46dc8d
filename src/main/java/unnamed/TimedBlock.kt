/*
 * Two merged blocks that run a captured block inside a limit or a scope. Kind 3 hands the text
 * classifier to the caller's block within its time limit (ActionCoroutine kind 7); kind 6 runs a
 * lifecycle-bound job's work in the child scope that its mutex guards (ActionCoroutine kind 8).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TimedBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (second as suspend (Any?) -> Any?).invoke(first)
        6 -> (first as PendingWork).invoke(scope)
        else -> throw UnsupportedOperationException("TimedBlock kind $kind")
    }
}
