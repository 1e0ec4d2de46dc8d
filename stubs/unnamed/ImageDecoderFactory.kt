/*
 * Stand-in for Coil's Decoder.Factory: decodes a fetched image source into an image at the size the
 * options ask, or gives null when it does not take that source.
 */
package unnamed

interface ImageDecoderFactory {
    suspend fun decode(result: SourceFetchResult, options: LoadOptions): DecodedImage?
}
