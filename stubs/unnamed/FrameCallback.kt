/*
 * Part of the Compose stand-in: the callback a frame loop (ActionCoroutine kind 5) hands to the
 * frame clock. Kind 6 runs the handler's step on the target for the frame's time and leaves what is
 * left to do in the shared progress, which the loop reads after the frame.
 */
package unnamed

class FrameCallback(private val kind: Int) : (Long) -> Any? {
    @JvmField var target: FrameTarget? = null
    @JvmField var handler: FrameHandler? = null
    @JvmField var progress: FloatHolder? = null
    @JvmField var scope: TaskScope? = null

    override fun invoke(frameTimeNanos: Long): Any? {
        // Kind 12 is the frame of a loop that only waits for frames (MediaActionCoroutine kind 2),
        // kind 28 the magnifier's (BackgroundTask variant 2).
        if (kind == 12 || kind == 28) return Unit
        check(kind == 6) { "FrameCallback kind $kind" }
        progress!!.value = handler!!.onFrame(target!!, frameTimeNanos)
        return Unit
    }
}
