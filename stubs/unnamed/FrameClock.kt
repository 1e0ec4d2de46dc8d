/*
 * Part of the Compose stand-in: withFrameNanos runs onFrame for the next frame and gives its
 * result. The stand-in draws no frames, so the next frame is now (System.nanoTime), as its
 * animations jump to their ends.
 */
package unnamed

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
