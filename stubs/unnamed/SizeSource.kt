/*
 * Stand-in for Coil's SizeResolver (see LoadRequest): where a request learns the size to load at.
 * ORIGINAL asks for the image's own size.
 */
package unnamed

fun interface SizeSource {
    suspend fun size(): ImageSize

    companion object {
        @JvmField
        val ORIGINAL: SizeSource = SizeSource { ImageSize.ORIGINAL }
    }
}
