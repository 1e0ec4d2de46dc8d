/*
 * A packed text range (start in the high, end in the low 32 bits, see TextRange.pack) as the cut
 * (SuspendStateLambda kind 16) reads it.
 */
package unnamed

object Ranges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange.collapsed(range)

    @JvmStatic
    fun start(range: Long): Int = TextRange.start(range)
}
