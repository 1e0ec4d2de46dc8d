/*
 * Writes what a control of the new-room form gives it into the form's state; kind picks the
 * control: 19 the name field, 20 the topic field, 21 the public-room switch, 22 the address field
 * and 23 the encryption switch. The fields give their whole new text, the switches their new
 * Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class StateValueLambda implements yx0 {
    public gy1 state;
    public final byte kind;

    public StateValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 19:
                state.setValue((String) obj);
                break;
            case 20:
                state.setValue((String) obj);
                break;
            case 21:
                state.setValue((Boolean) obj);
                break;
            case 22:
                state.setValue((String) obj);
                break;
            default:
                state.setValue((Boolean) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
