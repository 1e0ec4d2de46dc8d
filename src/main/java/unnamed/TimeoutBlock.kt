/*
 * What the call screen waits on for a while (kind 1, CallActivity.awaitRingTimeout): the next ring
 * that ends away from the screen, from the call event bus.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class TimeoutBlock(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = readOnlyEvents(CallEventBus.events).first()
}
