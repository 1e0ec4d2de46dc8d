/*
 * The setter of a screen's remembered Boolean var delegated to a state (`var focused by
 * remember { mutableStateOf(false) }`), as the compiler makes it a static helper: the state takes
 * the new value.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static void setFlag(ValueState state, boolean value) {
        state.setValue(value);
    }
}
