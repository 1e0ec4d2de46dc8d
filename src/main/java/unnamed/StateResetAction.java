/*
 * Wraps a MutableValue as a no-argument action whose effect depends on variant. Most variants
 * overwrite the state with a fixed value (true, false, null or an empty string) and return
 * VoidValue.instance. Variants 1, 2 and 21 only read the state and return its value.
 */
package unnamed;

import java.util.List;

public final class StateResetAction implements ComposeAction<Object>, wx0 {
    public MutableValue state;
    public final byte variant;

    public StateResetAction(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 clears the flag through StateHelpers.setFlag instead of calling
                // setValue directly.
                StateHelpers.setFlag(this.state, false);
                return VoidValue.instance;
            case 1:
                // Only a cast: a state holding another type fails with ClassCastException.
                return (List) this.state.getValue();
            case 2:
                // Any Number is converted to a Long; for example, an Integer 7 comes back as Long
                // 7. A null state value fails when longValue is called.
                return Long.valueOf(((Number) this.state.getValue()).longValue());
            case 3:
                // Stores an empty string rather than null; variants 4, 17, 20 and 22 store null.
                this.state.setValue("");
                return VoidValue.instance;
            case 4:
                this.state.setValue(null);
                return VoidValue.instance;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 17:
                this.state.setValue(null);
                return VoidValue.instance;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            case 20:
                this.state.setValue(null);
                return VoidValue.instance;
            case 21:
                // Returns the value cast to SelectionValue without changing the state.
                return (SelectionValue) this.state.getValue();
            case 22:
                this.state.setValue(null);
                return VoidValue.instance;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return VoidValue.instance;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
            default:
                // Covers 25, every higher value and any negative variant, and always writes false.
                this.state.setValue(Boolean.FALSE);
                return VoidValue.instance;
        }
    }
}
