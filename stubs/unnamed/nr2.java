/*
 * Stand-in for Compose foundation: the renamed name of the row measure policy. See LayoutPolicy.
 */
package unnamed;

public interface nr2 extends MeasurePolicy {
}
