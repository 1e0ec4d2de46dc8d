/*
 * Modifier element holding a fill's direction (shape) and fraction (size): fillMaxWidth,
 * fillMaxHeight and fillMaxSize. getNode makes a new ShapeSizeNode from them. update copies them
 * into an existing node, so a node can be reused instead of rebuilt when the element changes.
 */
package unnamed;

public final class ShapeSizeModifier extends NodeElement implements vr0 {

    public final FillDirection shape;
    public final float size;

    public ShapeSizeModifier(FillDirection shape, float size) {
        this.shape = shape;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ShapeSizeModifier)) {
            ShapeSizeModifier otherModifier = (ShapeSizeModifier) other;
            // Shapes match only if they are the same object; sizes are compared with float ==.
            if (this.shape == otherModifier.shape && this.size == otherModifier.size) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final ElementNode getNode() {
        FillDirection shape = this.shape;
        ShapeSizeNode sizeNode = new ShapeSizeNode();
        sizeNode.shape = shape;
        sizeNode.size = this.size;
        return sizeNode;
    }

    @Override
    public final int hashCode() {
        // Gives the shape's hash times 31 plus the size's float hash.
        return Float.hashCode(this.size) + (this.shape.hashCode() * 31);
    }

    @Override
    public final void update(ElementNode node) {
        // The node passed in must be a ShapeSizeNode, or this cast throws.
        ShapeSizeNode sizeNode = (ShapeSizeNode) node;
        sizeNode.shape = this.shape;
        sizeNode.size = this.size;
    }
}
