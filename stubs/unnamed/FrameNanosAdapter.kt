/*
 * Part of the Compose stand-in: withFrameMillis's adapter (kind 1): the frame clock gives a frame's
 * time in nanoseconds, and callback takes it in milliseconds (the magnifier's wait for a frame,
 * BackgroundTask variant 2).
 */
package unnamed

class FrameNanosAdapter(kind: Int) : (Long) -> Any? {
    @JvmField
    var callback: ((Long) -> Any?)? = null

    override fun invoke(frameTimeNanos: Long): Any? = callback!!(frameTimeNanos / 1_000_000L)
}
