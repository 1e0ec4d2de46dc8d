/*
 * Stand-in for Compose foundation's CornerSize: the size of one corner of a rounded shape, in
 * pixels for a shape of the given size (a packed Size) at the given density.
 */
package unnamed;

public interface CornerSizeSpec {
    float toPx(long shapeSize, Density density);
}
