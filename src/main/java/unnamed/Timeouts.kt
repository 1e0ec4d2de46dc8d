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

    /** Runs the block with a time limit; past it the block is cancelled and the result is null. */
    suspend fun run(timeout: kotlin.time.Duration, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeout) { block(this) }
}
