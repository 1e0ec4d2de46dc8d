/*
 * Part of the Compose stand-in: a block that reads a state, chosen by kind. Kind 17 gives the
 * value of state, so that a flow observing it (see FlowBuilders.observeState) emits each new value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReadBlock implements Function0<Object> {
    public final byte kind;
    public MutableStateHolder state;

    public StateReadBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
