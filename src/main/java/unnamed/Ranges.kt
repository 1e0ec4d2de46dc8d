/*
 * A packed text range (start in the high, end in the low 32 bits, see TextRange.pack) as the cut
 * (SuspendStateLambda kind 16) reads it, and as a paste (BackgroundTask variant 5) does under the
 * name StringPool.
 */
package unnamed

object Ranges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange.collapsed(range)

    @JvmStatic
    fun start(range: Long): Int = TextRange.start(range)

    /** The range's lower end, whichever way it was made, as a paste (BackgroundTask variant 5) places the caret. */
    @JvmStatic
    fun min(range: Long): Int = minOf(TextRange.start(range), TextRange.end(range))
}

typealias StringPool = Ranges
