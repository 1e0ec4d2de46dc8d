/*
 * Stand-in for Compose UI: MeasurePolicy under the name the link-device screen keeps its column's
 * policy by. LayoutPolicy is one.
 */
package unnamed;

public interface MeasurePolicySpec {
}
