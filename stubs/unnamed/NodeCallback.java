/*
 * Stand-in for the Compose runtime: a node lifecycle callback found in a slot of a group being
 * removed (LambdaDispatcher kind 15), which the remember tracker records to tell once the removal
 * applies.
 */
package unnamed;

public interface NodeCallback {
}
