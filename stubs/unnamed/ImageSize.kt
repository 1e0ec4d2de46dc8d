/*
 * Stand-in for Coil's Size (see SizeSource): the width and height in pixels to load an image at; a
 * side of 0 is left to the image, as ORIGINAL leaves both.
 */
package unnamed

class ImageSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val ORIGINAL = ImageSize(0, 0)
    }
}
