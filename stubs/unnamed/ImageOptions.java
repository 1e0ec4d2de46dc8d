/*
 * Stand-in for Coil's ImageRequests' extra keys: ALLOW_HARDWARE, whether a hardware bitmap
 * may be used (by default it may).
 */
package unnamed;

public final class ImageOptions {
    public static final SizeKey ALLOW_HARDWARE = new SizeKey(Boolean.TRUE);

    private ImageOptions() {
    }

    /** CameraX's ImageInputConfig option under this name: the pixel format a use case takes in (34, PRIVATE, for a preview). */
    public static final ConfigOption INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat");
}
