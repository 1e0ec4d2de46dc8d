/*
 * Stand-in for Coil's ImageRequests' extra keys: ALLOW_HARDWARE, whether a hardware bitmap
 * may be used (by default it may).
 */
package unnamed;

public final class ImageOptions {
    public static final SizeKey ALLOW_HARDWARE = new SizeKey(Boolean.TRUE);

    private ImageOptions() {
    }
}
