/*
 * Part of the Compose stand-in: TextUnit's helpers under the names a paste (BackgroundTask variant
 * 5) reads them by: the unspecified unit, whether two unit types are the same, and a unit packed
 * from its type and value. See TextUnit.
 */
package unnamed

object TextUnits {
    val unspecified = TextUnit.Unspecified
}

object TextUnitTypes {
    fun isEqual(type: Long, other: Long): Boolean = type == other
}

object TextUnitFactory {
    fun create(type: Long, value: Float): Long = TextUnit.pack(type, value)
}
