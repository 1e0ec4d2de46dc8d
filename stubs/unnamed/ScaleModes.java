/*
 * Stand-in for Compose UI's ContentScale: how an image is fitted to its bounds. Nothing is drawn
 * here, so a scale is only named; CROP is ContentScale.Crop, which fills the bounds and cuts off
 * what overflows (the gallery's square tiles).
 */
package unnamed;

public enum ScaleModes {
    CROP
}
