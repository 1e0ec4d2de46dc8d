/*
 * Stand-in for the Compose runtime: one of the names the screens give a mutable state, typed by
 * its value for the Kotlin callers. It adds nothing; see ValueState.
 */
package unnamed;

public interface MutableValue<T> extends MutableValueState {
    @Override
    T getValue();
}
