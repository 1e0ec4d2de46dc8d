/*
 * Packs a text range from start to end (TextRange.pack), as the cut (SuspendStateLambda kind 16)
 * places the caret.
 */
package unnamed

object RangeFactory {
    @JvmStatic
    fun of(start: Int, end: Int): Long = TextRange.pack(start, end)
}
