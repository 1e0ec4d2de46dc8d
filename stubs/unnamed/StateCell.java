/*
 * Stand-in for the Compose runtime: one of the names the screens give a mutable state. It adds
 * nothing; see ValueState.
 */
package unnamed;

public interface StateCell extends State<Object> {
}
