/*
 * Reports identical minimum and maximum zoom of 1.0, so zoom can never change.
 */
package unnamed;

public final class FixedZoomState implements ZoomState {
    @Override // unnamed.ZoomState
    public final float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override // unnamed.ZoomState
    public final float getMinZoomRatio() {
        return 1.0f;
    }
}
