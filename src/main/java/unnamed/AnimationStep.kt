/*
 * The per-step callbacks of the code's animations, merged by kind: each gets the value and the
 * velocity. Kind 25 (SuspendStateLambda kind 8) moves its owner's offset to the value.
 */
package unnamed

class AnimationStep(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField
    var owner: OffsetState? = null

    override fun invoke(value: Any?, velocity: Any?): Any? {
        owner!!.setOffset(value as Float)
        return Unit
    }
}
