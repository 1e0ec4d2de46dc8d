/*
 * Stand-in for CameraX's ImageInfo (CameraX is served only by Google's repository): what is known
 * of a camera frame besides its pixels: its size and when it was taken.
 */
package unnamed;

public interface ImageInfo2 {
    int getWidth();

    int getHeight();

    long getTimestamp();
}
