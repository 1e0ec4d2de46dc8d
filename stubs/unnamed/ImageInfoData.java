/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * ImmutableImageInfo: a frame's tags and timestamp.
 */
package unnamed;

public final class ImageInfoData {
    public final Object rotation;
    public final TagBundle tags;
    public final long timestamp;

    public ImageInfoData(Object rotation, TagBundle tags, long timestamp) {
        this.rotation = rotation;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
