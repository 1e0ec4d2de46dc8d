/*
 * Stand-in for Compose foundation: the measure policy of a lazy layout, run with the measure scope
 * of the pass (Layout) and the packed constraints (LambdaDispatcher kind 20); it gives the measure
 * result.
 */
package unnamed;

public interface ItemMeasurePolicy {
    Object measure(Layout scope, long constraints);
}
