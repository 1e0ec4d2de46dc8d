/*
 * Stand-in for Compose foundation: the renamed name of the column measure policy. See LayoutPolicy.
 */
package unnamed;

public interface l20 extends MeasurePolicy {
}
