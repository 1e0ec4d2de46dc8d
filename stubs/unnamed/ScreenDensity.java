/*
 * Stand-in for Compose UI: the name a density-scaled value reads its Density by, to turn dp into
 * pixels. Every Density is one (see Density).
 */
package unnamed;

public interface ScreenDensity {
    float toPx(float dp);
}
