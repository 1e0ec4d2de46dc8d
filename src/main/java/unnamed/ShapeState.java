/*
 * The state a ShapeView draws (LambdaDispatcher kind 8).
 */
package unnamed;

public interface ShapeState {
}
