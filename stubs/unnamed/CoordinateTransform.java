/*
 * Stand-in for CameraX's ImmutableImageInfo (CameraX is served only by Google's repository; the
 * camera is a device): what a frame handed to an analyzer carries besides its pixels: its size,
 * when it was handed over, its rotation in degrees and its sensor-to-buffer matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class CoordinateTransform implements ImageInfo2 {
    public final int width;
    public final int height;
    public final long timestamp;
    public final int rotation;
    public final Matrix matrix;

    private CoordinateTransform(int width, int height, long timestamp, int rotation, Matrix matrix) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.matrix = matrix;
    }

    public static CoordinateTransform create(int width, int height, int rotation, Matrix matrix) {
        return new CoordinateTransform(width, height, System.nanoTime(), rotation, matrix);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
