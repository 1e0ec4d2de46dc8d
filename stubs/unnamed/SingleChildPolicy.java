/*
 * Stand-in for Compose foundation: the name the chat screen gives the box measure policy around its
 * content in the wide layout. It adds nothing; see LayoutPolicy.
 */
package unnamed;

public interface SingleChildPolicy extends MeasurePolicy {
}
