/*
 * Part of the Compose stand-in: the frame clock of a coroutine context (MonotonicFrameClock). The
 * stand-in draws no frames, so every context has the one clock whose next frame is now
 * (withFrameNanos).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FrameClocks private constructor() {
    suspend fun withFrame(onFrame: (Long) -> Any?): Any? = unnamed.withFrameNanos(onFrame)

    /** withFrame, as the magnifier (BackgroundTask variant 2) names it. */
    suspend fun withFrameNanos(onFrame: (Long) -> Any?): Any? = withFrame(onFrame)

    companion object {
        private val CLOCK = FrameClocks()

        @JvmStatic
        fun of(@Suppress("UNUSED_PARAMETER") context: CoroutineContext): FrameClocks = CLOCK

        /** of, as a frame loop (MediaActionCoroutine kind 2) names it. */
        fun clockOf(context: CoroutineContext): FrameClocks = of(context)
    }

    /** withFrame, as a frame loop (MediaActionCoroutine kind 2) names it. */
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = withFrame(onFrame)
}
