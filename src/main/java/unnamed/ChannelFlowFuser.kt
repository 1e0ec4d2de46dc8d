/*
 * Fuses a flow with a buffer and a context that it can't take itself: the result collects the
 * flow in context through a buffer of capacity, with kotlinx.coroutines' own buffer and flowOn.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

object ChannelFlowFuser {
    @JvmStatic
    fun fuse(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow =
        Fused(flow.buffer(capacity, onBufferOverflow).flowOn(context))

    private class Fused(private val flow: Flow<Any?>) : FusibleFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

        override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow =
            ChannelFlowFuser.fuse(flow, context, capacity, onBufferOverflow)
    }
}
