/*
 * A merged block of arity 2 with no captured values. Kind 4 is the command filter of a shared
 * flow's start policy (ActionCoroutine kind 4): it drops commands while they are not START, so
 * that nothing is collected before the first subscriber. Kind 0 is the first block the sync start
 * runs on the main dispatcher; the first commit does not hold its body, so it refuses to run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

class ScopedBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        4 -> value != SharingCommand.START
        else -> throw UnsupportedOperationException("ScopedBlock kind $kind has no body in the first commit")
    }
}
