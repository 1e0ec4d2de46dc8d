/*
 * Stand-in for Compose foundation: one of the names the screens give of the column measure policy.
 * See LayoutPolicy.
 */
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
