/*
 * The PIN check as the PIN setup step runs it on a background dispatcher: it opens the app-lock
 * vault's key with the attempt (AppLockVault.verify, which counts a wrong PIN and keeps the
 * lockout) and gives the outcome as a PinResult. It has the compiled form of a suspend lambda
 * (the completion slot the block is built with, null until it runs, and the merged class's label;
 * 2 is the check, as in SuspendingAction).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PinCheck(
    private val store: AppLockVault,
    private val attempt: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> PinResult {
    override suspend fun invoke(scope: CoroutineScope): PinResult = when (label) {
        2 -> store.verify(attempt)
        else -> throw IllegalStateException("PinCheck has no label $label")
    }
}
