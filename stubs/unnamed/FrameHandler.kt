/*
 * Stand-in for the per-frame step of a Compose frame loop (ActionCoroutine kind 5): it moves the
 * target for the frame's time and says how much is left to do; 0 means nothing, and the loop then
 * waits for a state change before it asks for another frame.
 */
package unnamed

fun interface FrameHandler {
    fun onFrame(target: FrameTarget, frameTimeNanos: Long): Float
}
