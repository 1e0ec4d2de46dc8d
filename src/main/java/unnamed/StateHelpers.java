/*
 * A boolean written into a mutable state, as the Boolean the state holds (an R8-outlined
 * setValue(Boolean.valueOf(flag))).
 */
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static void setFlag(MutableValue state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }
}
