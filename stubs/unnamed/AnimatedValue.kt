/*
 * Stand-in for Compose animation's Animatable over a Float, under the name the PIN screens shake
 * their field with. The stand-in draws no frames, so an animation jumps to its target at once:
 * animateTo and snapTo set the value and return without suspending. The value is a snapshot state,
 * so whatever reads it recomposes when it moves. ListenerBinding, another of its names, extends it;
 * FloatAnimatable (BackgroundTask variant 3) is another.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class AnimatedValue(initialValue: Float) {
    private val state = SnapshotState(initialValue)

    /** The current value; read in composition, it recomposes the reader when it changes. */
    val value: Float
        get() = state.value as Float

    /** Moves to targetValue; animationSpec would shape the way there, which is not drawn. */
    suspend fun animateTo(targetValue: Float, animationSpec: Any?) {
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: Float) {
        state.value = targetValue
    }

    companion object {
        /**
         * animateTo in its compiled default-arguments form (FloatAnimator.animateTo, as
         * SuspendStateLambda kinds 9 and 10 call it): mask bit 2 leaves out the spec.
         */
        @JvmStatic
        fun animateTo(animator: AnimatedValue, targetValue: Float, animationSpec: Any?, continuation: Continuation<*>, mask: Int): Any? {
            val spec = if (mask and 2 != 0) null else animationSpec
            @Suppress("UNCHECKED_CAST")
            return suspend { animator.animateTo(targetValue, spec) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}

typealias FloatAnimatable = AnimatedValue
