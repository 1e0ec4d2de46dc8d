/*
 * Measures a child under the incoming constraints and lets a suspending caller read those
 * constraints back as a pixel size. syncViewport stores the constraints through updateFlags before
 * it measures the child and places it at the origin. collectSpans reads that same flags field.
 * While packedAnimates reports true for the stored value, collectSpans parks its continuation
 * until a later updateFlags call stores a value for which it is false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ViewportSyncer : MeasuringModifier, SizeProvider {
    private var pendingContinuation: Continuation<Unit>? = null
    private var flags: Long = 0L

    override fun syncViewport(scope: MeasurementScope, measurable: MeasurableNode, constraints: Long): MeasureOutcome {
        updateFlags(constraints)
        val placed = measurable.measure(constraints)
        val width = placed.width
        val height = placed.height
        return scope.layout(width, height, emptyMap()) { placed.place(0, 0) }
    }

    override suspend fun collectSpans(): PixelSize {
        // Wait until updateFlags delivers a usable value; an earlier waiter is released afterwards
        if (packedAnimates(flags)) {
            val previous = pendingContinuation
            suspendCoroutine<Unit> { pendingContinuation = it }
            previous?.resume(Unit)
        }
        val bounds = flags
        val maxWidth = packedMaxWidth(bounds)
        // A maximum of Int.MAX_VALUE means unbounded and maps to UndefinedDimension, so a max
        // width of 320 gives PixelDimension(320).
        val width = if (maxWidth != Int.MAX_VALUE) PixelDimension(maxWidth) else UndefinedDimension
        val maxHeight = packedMaxHeight(bounds)
        val height = if (maxHeight != Int.MAX_VALUE) PixelDimension(maxHeight) else UndefinedDimension
        return PixelSize(width, height)
    }

    fun updateFlags(b: Long) {
        flags = b
        if (!packedAnimates(b)) {
            pendingContinuation?.resume(Unit)
            pendingContinuation = null
        }
    }
}
