/*
 * Stand-in for Coil's ImageRequest.Defined (see LoadRequest): the size source, scale and precision
 * that a request's maker set itself; null where the loader decides.
 */
package unnamed

class DefinedOptions(
    val sizeSource: SizeSource?,
    val scale: SizeMode?,
    val precision: SizeAccuracy?,
)
