/*
 * Stand-in for Compose foundation's FillNode: the node of a fill (see ShapeSizeModifier), holding
 * its direction (shape) and fraction (size), which a measured layout would fill its constraints by.
 */
package unnamed;

public final class ShapeSizeNode extends ElementNode {
    public FillDirection shape;
    public float size;

    public ShapeSizeNode() {
    }
}
