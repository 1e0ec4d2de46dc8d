/*
 * Stand-in for Compose foundation: the name the chat screen gives the row measure policy of its wide
 * layout. It adds nothing; see LayoutPolicy.
 */
package unnamed;

public interface NodeMeasure extends MeasurePolicy {
}
