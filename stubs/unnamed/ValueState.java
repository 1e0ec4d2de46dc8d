/*
 * Stand-in for the Compose runtime: the widest of the names the screens give a mutable state, a
 * value read with getValue and written with setValue. The screens pass states from one name to
 * another, so the names extend one another: ValueState, MutableValueState, MutableValue,
 * MutableValueHolder, State, MutableState and gy1, from the widest down; SnapshotState is the one
 * implementation, so every state fits every name. Any of them can be read where a ReadableState
 * is wanted.
 */
package unnamed;

public interface ValueState extends ReadableState {
    @Override
    Object getValue();

    void setValue(Object value);
}
