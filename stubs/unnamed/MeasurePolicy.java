/*
 * Stand-in for Compose UI's MeasurePolicy: what a layout node would measure and place its children
 * by. Nothing is measured in this stand-in, so a policy is a record of how the node would lay out;
 * see LayoutPolicy.
 */
package unnamed;

public interface MeasurePolicy {
}
