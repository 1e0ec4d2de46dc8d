/*
 * Coroutine and animation helpers as the code names them: the job of a context (jobOf), whether a
 * context's job is still active (isActive), and animate, which runs an animation from start to end
 * and hands each value with its velocity to the step. The Compose stand-in draws no frames, so an
 * animation jumps to its end: the step gets the end value once.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

object RuntimeSupport {
    fun jobOf(context: CoroutineContext): Job = context[Job]!!

    fun isActive(context: CoroutineContext): Boolean = context.isActive

    suspend fun animate(start: Float, end: Float, spec: Any?, step: (Float, Float) -> Any?) {
        withFrameNanos { step(end, 0.0f) }
    }
}
