/*
 * Stand-in for the Compose runtime's MutableState, typed by its value for the Kotlin callers. It
 * adds nothing to State; see ValueState.
 */
package unnamed;

public interface MutableState<T> extends State<T> {
}
