/*
 * Part of the Compose stand-in: the animation that finishes a seek (SeekableTransitionState's
 * seeking animation): from startFraction toward the end, over durationNanos in all with
 * remainingNanos of it still to run, at velocity; spec, when set, is the animation spec that
 * gives the velocity at a play time.
 */
package unnamed

class SeekAnimation {
    @JvmField var spec: SeekSpec? = null
    @JvmField var finished = false
    @JvmField var startFraction = 0.0f
    @JvmField val startVector = Vector1D(0.0f)
    @JvmField var durationNanos = 0L
    @JvmField var playTimeNanos = 0L
    @JvmField var velocity: Vector1D? = null
    @JvmField var remainingNanos = 0L

    /** The spec of a seek animation: the velocity at a play time between two values. */
    interface SeekSpec {
        fun velocityAt(playTimeNanos: Long, start: Vector1D, end: Vector1D, initialVelocity: Vector1D): Any
    }
}
