/*
 * Stand-in for Compose foundation: one of the names the screens give of the row measure policy. See
 * LayoutPolicy.
 */
package unnamed;

public interface RowPolicy extends MeasurePolicy {
}
