/*
 * Compose's spring(dampingRatio, stiffness, visibilityThreshold) in its compiled default-arguments
 * form, as SuspendStateLambda kinds 5 and 8 make their specs: mask bit 1 leaves out the damping
 * ratio (1, no bounce), bit 2 the stiffness (1500), bit 4 the visibility threshold (none). The
 * stand-in's animations jump to their target, so the spec only travels along.
 */
package unnamed

object Springs {
    class Spec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float?)

    @JvmStatic
    fun create(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): Spec =
        Spec(
            if (mask and 1 != 0) 1.0f else dampingRatio,
            if (mask and 2 != 0) 1500.0f else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}
