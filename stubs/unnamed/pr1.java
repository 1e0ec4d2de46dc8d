/*
 * Stand-in for Compose foundation: the renamed name of the box measure policy. See LayoutPolicy.
 */
package unnamed;

public interface pr1 extends MeasurePolicy {
}
