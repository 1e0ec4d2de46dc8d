/*
 * Stand-in for Compose foundation: one of the names the screens give of the box measure policy. See
 * LayoutPolicy.
 */
package unnamed;

public interface BoxPolicy extends MeasurePolicy {
}
