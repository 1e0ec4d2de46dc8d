/*
 * A flow that runs its block for each value of the source, cancelling the block still running for
 * the previous value (kotlinx's transformLatest, a channel flow under the hood), delivered through
 * a buffer of the given capacity and overflow policy on the given context. It gives a start
 * policy's commands for the subscriber counts (ActionCoroutine kind 4).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ChannelBackedFlow(
    block: suspend (FlowCollector<Any?>, Any?) -> Any?,
    source: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow
) : Flow<Any?> {
    private val flow: Flow<Any?> = source.transformLatest<Any?, Any?> { block(this, it) }.buffer(capacity, overflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
