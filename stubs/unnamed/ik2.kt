/*
 * Stand-in for the Compose runtime: ik2, the block a recomposer's runner runs (the loop of
 * runRecomposeAndApplyChanges), given the runner's scope and the parent frame clock and run for
 * the caller's continuation. In the stand-in each composition reruns its own invalidated groups
 * (Composition.recomposeIfNeeded, driven by its host), so the loop has no work of its own: it
 * holds the runner, and with it the recomposer's claim, until its scope is cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

class ik2(recomposer: jk2, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, parentFrameClock: Any?, continuation: Any?): Any? =
        suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
