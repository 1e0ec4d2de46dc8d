/*
 * Compose's animation calls in the compiled form SuspendStateLambda calls them (the continuation,
 * then the default-arguments mask). animateState moves an AnimatedValue to target (kind 5);
 * animateValue animates a plain value from initial to target and hands each step (value, velocity)
 * to step (kind 8). The stand-in draws no frames, so both arrive at the target at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animateState(animated: AnimatedValue, target: Float, spec: Any?, sequential: Boolean, onEnd: Function1<*, *>?, continuation: Continuation<*>, mask: Int): Any? =
        suspend { animated.animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animateValue(initial: Float, target: Float, spec: Any?, step: Function2<Any?, Any?, Any?>, continuation: Continuation<*>, mask: Int): Any? {
        step.invoke(target, 0.0f)
        return Unit
    }
}
