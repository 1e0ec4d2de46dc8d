/*
 * Stand-in for the Compose runtime: the renamed name of MutableState. It adds nothing; see
 * ValueState.
 */
package unnamed;

public interface gy1<T> extends MutableState<T> {
}
