/*
 * Part of the Compose stand-in: the frame clock of a coroutine context (MonotonicFrameClock). The
 * stand-in draws no frames, so every context has the one clock whose next frame is now
 * (withFrameNanos).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FrameClocks private constructor() {
    suspend fun withFrame(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)

    companion object {
        private val CLOCK = FrameClocks()

        @JvmStatic
        fun of(@Suppress("UNUSED_PARAMETER") context: CoroutineContext): FrameClocks = CLOCK
    }
}
