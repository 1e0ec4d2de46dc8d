/*
 * The zoom a camera allows: its largest and smallest zoom ratio (FixedZoomState allows 1.0 alone).
 * The first commit names it Density2, which in the build is Compose's Density as the chat screen
 * reads it, so it goes by its own name here.
 */
package unnamed;

public interface ZoomState {
    float getMaxZoomRatio();

    float getMinZoomRatio();
}
