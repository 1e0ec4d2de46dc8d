/*
 * One-argument callback whose behaviour is picked by kind. Kind 0 publishes a layout result to the
 * state and forwards it. Any other kind registers the callback on the state and returns a writer
 * bound to the same state and callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetValueLambda implements Function1 {
    public final byte kind;
    public ComposeState state;
    public Function1 callback;

    public SetValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LayoutResult layoutResult = (LayoutResult) obj;
                // In kind 0 both targets are optional; a missing state or callback is skipped.
                if (state != null) {
                    state.layoutResultState.setValue(layoutResult);
                }
                if (callback != null) {
                    callback.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultScope resultScope = (ResultScope) obj;
                state.callbacks.add(callback);
                StateWriter writer = new StateWriter((byte) 11);
                writer.state = state;
                writer.callback = callback;
                // The fence keeps the writer's field stores ordered before the writer is returned
                // to the caller.
                VarHandle.storeStoreFence();
                return writer;
            }
        }
    }
}
