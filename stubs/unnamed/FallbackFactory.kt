/*
 * Stand-in for Coil's BitmapFactoryDecoder.Factory (Coil's Android decoders are not in its JVM
 * artifact), the decoder the app's image loader falls back to: it decodes a fetched still image
 * (JPEG, PNG, WebP, ...) with BitmapFactory, sampled down by powers of two while the sampled image
 * still covers the size asked (for FILL with both sides, for FIT with one). Bytes that are no image
 * give null, so that the loader reports the request as failed.
 */
package unnamed

import android.graphics.BitmapFactory
import coil3.decode.ImageSource

class FallbackFactory : ImageDecoderFactory {
    override suspend fun decode(result: SourceFetchResult, options: LoadOptions): DecodedImage? {
        val bytes = (result.source as ImageSource).source.readByteArray()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null
        }
        val size = options.size
        var sample = 1
        if (size.width > 0 && size.height > 0) {
            while (fits(bounds.outWidth / (sample * 2), bounds.outHeight / (sample * 2), size, options.scale)) {
                sample *= 2
            }
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val image = BitmapImage()
        image.bitmap = bitmap
        return DecodedImage(image, sample > 1)
    }

    private fun fits(width: Int, height: Int, size: ImageSize, scale: SizeMode): Boolean =
        if (scale == SizeMode.FILL) {
            width >= size.width && height >= size.height
        } else {
            width >= size.width || height >= size.height
        }
}
