/*
 * Stand-in for CameraX's CameraSelector (CameraX is served only by Google's repository; the camera
 * is a device): which lens to open, by its facing (0 front, 1 back, as CameraCharacteristics
 * numbers them).
 */
package unnamed;

public final class LensSelector {
    public static final LensSelector backLens = new LensSelector(1);

    public final int facing;

    private LensSelector(int facing) {
        this.facing = facing;
    }
}
