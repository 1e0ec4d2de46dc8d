/*
 * A button of the new-room form (kind 14, "invite people") that opens what its state shows: it sets
 * the state to true, which the screen reads to show the people picker.
 */
package unnamed;

import kotlin.Unit;

public final class StateActionLambda implements wx0 {
    public gy1 state;
    public final byte kind;

    public StateActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
