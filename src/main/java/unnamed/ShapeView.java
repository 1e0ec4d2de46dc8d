/*
 * A view that draws a shape in a given state (ShapeState); LambdaDispatcher kind 8 reruns its
 * draw with the same state when what it read changes.
 */
package unnamed;

public interface ShapeView {
    void draw(ShapeState state, Composer2 composer, int changed);
}
