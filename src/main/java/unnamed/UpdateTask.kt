/*
 * Handles one update that ChatSuspendLambda kind 0 took from its channel (kind 1, the only one
 * built): the handler given with the channel gets the update and the two states it writes into.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What the caller of kind 0 does with each update it launches, given the two states. */
typealias UpdateHandler = suspend (Any?, MutableStateValue, MutableStateValue) -> Unit

class UpdateTask(
    private val update: Any?,
    private val handler: UpdateHandler,
    private val first: MutableStateValue,
    private val second: MutableStateValue,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            handler(update, first, second)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
