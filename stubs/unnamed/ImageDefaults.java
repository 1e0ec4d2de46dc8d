/*
 * Stand-in for Coil: AsyncImagePainter.Companion, whose default transform and filter quality
 * AsyncImage's left-out parameters are read from. The image stand-in (AsyncImage2) keeps neither,
 * so the companion holds nothing but itself.
 */
package unnamed;

public final class ImageDefaults {
    public static final ImageDefaults INSTANCE = new ImageDefaults();

    private ImageDefaults() {
    }
}
