/*
 * A flow that buffering and a change of context fuse into: fuse answers the flow that runs this
 * one in context with a buffer of capacity (dropping as onBufferOverflow says).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

interface FusibleFlow : Flow<Any?> {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow
}
