/*
 * kotlinx.coroutines' withTimeoutOrNull for a block given as a value: its result comes back
 * wrapped in a SuccessResult, and a block that did not finish in time gives null, so a block's own
 * null result is told apart from a timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    suspend fun withTimeout(timeMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { SuccessResult(block(this)) }
}
