/*
 * A flow made from a source flow and a block, the kind saying what the block does. Kind 2 drops
 * the source's values while the block says so and passes everything from the first value it
 * refuses on (kotlinx's dropWhile): a start policy's commands before the first START
 * (ActionCoroutine kind 4).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class FlowMapper(private val kind: Int) : Flow<Any?> {
    @JvmField var source: Flow<Any?>? = null
    @JvmField var transform: (suspend (Any?) -> Any?)? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "FlowMapper kind $kind" }
        val test = transform!!
        source!!.dropWhile { test(it) as Boolean }.collect(collector)
    }
}
