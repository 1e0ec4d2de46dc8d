/*
 * Stand-in for the device's camera: what its lens sees. Whoever stands in for the person holds an
 * image up to it (the start script's `camera PATH`, or a test), and every frame the camera takes
 * is then that image, as a camera's YUV frame: one plane of luminance, a byte a pixel, row after
 * row (the plane a barcode reader reads). With nothing held up it takes no frames.
 */
package device

import android.graphics.Rect
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import unnamed.CameraImage
import unnamed.ImageInfo2
import unnamed.ImagePlane

object Camera {
    /** The image held up to the lens, or null. */
    @JvmStatic
    @Volatile
    var image: File? = null

    /** The frame the lens sees now, or null while nothing is held up to it. */
    @JvmStatic
    fun frame(): CameraImage? {
        val file = image ?: return null
        val picture = ImageIO.read(file) ?: throw IllegalArgumentException("$file is no image")
        val luma = ByteArray(picture.width * picture.height)
        for (y in 0 until picture.height) {
            for (x in 0 until picture.width) {
                val rgb = picture.getRGB(x, y)
                luma[y * picture.width + x] = (((rgb shr 16 and 0xff) * 299 + (rgb shr 8 and 0xff) * 587 + (rgb and 0xff) * 114) / 1000).toByte()
            }
        }
        return Frame(picture.width, picture.height, luma, System.nanoTime())
    }

    /** One frame: YUV_420_888 (35) as far as its luminance plane. */
    private class Frame(private val width: Int, private val height: Int, private val luma: ByteArray, private val taken: Long) :
        CameraImage, ImageInfo2, ImagePlane {
        override fun getFormat(): Int = 35
        override fun getWidth(): Int = width
        override fun getHeight(): Int = height
        override fun getTimestamp(): Long = taken
        override fun getImageInfo(): ImageInfo2 = this
        override fun getPlanes(): Array<ImagePlane> = arrayOf(this)
        override fun getCropRect(): Rect = Rect(0, 0, width, height)
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma).asReadOnlyBuffer()
        override fun getRowStride(): Int = width
        override fun getPixelStride(): Int = 1
        override fun close() {
        }
    }
}
