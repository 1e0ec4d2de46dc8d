/*
 * Part of the Compose stand-in: the step of a settling transition's animation (ActionCoroutine kind
 * 6), kind 14: each animated value becomes the transition's fraction.
 */
package unnamed

class AnimationStepBlock(private val kind: Int) : (Float, Float) -> Any? {
    @JvmField var scope: TaskScope? = null
    @JvmField var controller: TransitionController? = null
    @JvmField var target: TargetState? = null

    override fun invoke(value: Float, velocity: Float): Any? {
        check(kind == 14) { "AnimationStepBlock kind $kind" }
        controller!!.fraction.setFloat(value)
        return Unit
    }
}
