/*
 * Stand-in for material3's LocalShapes: the composition local that carries the theme's shapes, the
 * Material baseline where no theme provides others.
 */
package unnamed;

public final class ShapeLocals {
    public static final ph2<ShapeSet> localShapes = new ph2<>(ShapeSet::new);

    private ShapeLocals() {
    }
}
