/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): the info a
 * wrapped frame reports in place of its own.
 */
package unnamed;

public final class ImageInfoHolder {
    public final ImageInfoData data;

    public ImageInfoHolder(ImageInfoData data) {
        this.data = data;
    }
}
