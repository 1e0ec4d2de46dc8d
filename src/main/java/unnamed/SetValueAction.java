/*
 * Writes each value it receives into valueState and returns ym3.a directly. Both kind branches do
 * the same thing, and valueState must be set before apply is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SetValueAction implements ValueHandler {
    public MutableStateHolder valueState;
    public final byte kind;

    public SetValueAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = ym3.a;
        switch (kind) {
            case 0:
                this.valueState.setValue(obj);
                return unit;
            default:
                this.valueState.setValue(obj);
                return unit;
        }
    }
}
