/*
 * Stand-in for Compose animation: the renamed name of Animatable as a group of coroutines reads it
 * (SuspendingLambda body 1, moving toward a target kept in a state): e is its state, d its value,
 * and a the static animateTo (the default-arguments bridge, whose mask leaves the parameters after
 * the spec at their defaults). The stand-in draws no frames, so an animation jumps to its target at
 * once, as AnimatedValue's do.
 */
package unnamed

import kotlin.coroutines.Continuation

open class lb(initialValue: Any?) {
    /** The value as a snapshot state, so whatever reads it recomposes when it moves. */
    @JvmField
    val e: gy1<Any?> = SnapshotState(initialValue) as gy1<Any?>

    fun d(): Any? = e.getValue()

    companion object {
        /** animateTo(target, spec) run for continuation: it sets the value and ends at once. */
        @JvmStatic
        fun a(animatable: lb, target: Any?, spec: zc, continuation: Continuation<*>, defaults: Int): Any? {
            animatable.e.setValue(target)
            return Unit
        }
    }
}
