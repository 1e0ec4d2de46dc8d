/*
 * Stand-in for the Compose runtime's State: a value that a composition reads and is told about
 * when it changes. Reading one while a restart group composes makes that group rerun when the
 * value is written (see SnapshotState). The screens also write states under this name, so it sits
 * among the names of a mutable state (see ValueState) and extends the read-only names as well.
 * The coroutines' state flow reads the mark it stores for a null value by this name too
 * (NULL_SENTINEL, see StateFlowImpl).
 */
package unnamed;

public interface State<T> extends MutableValueHolder, e63, StateValue, ReadableState, DerivedValue, ReadableValue, oy {
    Object NULL_SENTINEL = new Object();

    @Override
    T getValue();
}
