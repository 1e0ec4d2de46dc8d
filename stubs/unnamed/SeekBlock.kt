/*
 * Part of the Compose stand-in: kind 0 applies a transition's waiting seek towards the target,
 * under the transition's mutation lock (ActionCoroutine kind 6).
 */
package unnamed

import kotlin.coroutines.Continuation

class SeekBlock(
    private val controller: TransitionController,
    private val target: TargetState,
    private val pending: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        check(kind == 0) { "SeekBlock kind $kind" }
        controller.seek(target, pending)
        return Unit
    }
}
