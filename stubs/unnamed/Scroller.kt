/*
 * Part of the Compose stand-in (Compose foundation's scrolling, served only by Google's
 * repository): a scrollable's scrolling as RoomInfoUpdateTask reaches it. A ScrollController (kind
 * 2) and a ScrollNode (kind 15) each hold its Scroller: scroll runs a block of scroll steps at a
 * mutation priority (ScrollPriority, which is MutatePriority), fling lets it coast at a velocity.
 * A FlingEvent is the end of a drag: its velocity (offset) and whether the scroll runs against
 * the pointer (reversed). Offsets pack two floats, x in the high 32 bits and y in the low 32 bits,
 * as ScrollAxis reads them; scale multiplies both by a factor. Nothing here builds these kinds.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface Scroller {
    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit)

    suspend fun fling(velocity: Long, isMouseWheel: Boolean)
}

interface ScrollController {
    val scroller: Scroller
}

interface ScrollNode {
    val scroller: Scroller
}

interface FlingEvent {
    val reversed: Boolean
    val offset: Long
}

typealias ScrollPriority = MutatePriority

object Offsets {
    fun scale(offset: Long, factor: Float): Long {
        val x = Float.fromBits((offset ushr 32).toInt()) * factor
        val y = Float.fromBits(offset.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
