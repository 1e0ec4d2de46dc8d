/*
 * Stand-in for the Compose runtime: the name the PIN setup step gives its mutable states (its
 * descriptor reads androidx.compose.runtime.MutableState), typed by its value so that the
 * Kotlin code it is handed to may read it as a MutableValue of that type, and the Java code that
 * only reads it as a StateValue (the device sign-out's password submit). It adds nothing;
 * SnapshotState implements it. See ValueState.
 */
package unnamed;

public interface MutableStateFlow<T> extends MutableValue<T>, StateValue {
}
