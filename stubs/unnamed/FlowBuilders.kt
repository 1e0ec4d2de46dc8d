/*
 * Part of the Compose stand-in: a flow of what a block reads from snapshot state (snapshotFlow).
 * observeState builds one; collect emits the block's value at once and then every value that
 * differs from the last one emitted, until the collecting coroutine is cancelled. The stand-in's
 * states tell only composition scopes of their writes, so the flow reads the block again once a
 * frame (16 ms). collect takes its continuation as the field's coroutine passes it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FlowBuilders private constructor(private val read: Function0<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { emitChanges(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun emitChanges(collector: FlowCollector<Any?>): Nothing {
        var last: Any? = NONE
        while (true) {
            val value = read.invoke()
            if (last === NONE || value != last) {
                last = value
                collector.emit(value)
            }
            delay(FRAME_MILLIS)
        }
    }

    companion object {
        private val NONE = Any()
        private const val FRAME_MILLIS = 16L

        @JvmStatic
        fun observeState(read: Function0<Any?>): FlowBuilders = FlowBuilders(read)
    }
}
