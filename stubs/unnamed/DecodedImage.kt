/*
 * Stand-in for Coil's DecodeResult (see ImageDecoderFactory): a decoded image and whether it was
 * sampled down from a larger one.
 */
package unnamed

class DecodedImage(val image: LoadedImage, val isSampled: Boolean)
