/*
 * Boxes the SDK's unsigned counts for Java callers, which see a kotlin.UInt as its plain int: box
 * gives the UInt object, so a count formats as the unsigned number it is.
 */
package unnamed

object UnsignedInts {
    @JvmStatic
    fun box(value: Int): Any = value.toUInt()
}
