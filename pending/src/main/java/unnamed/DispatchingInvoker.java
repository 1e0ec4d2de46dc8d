/*
 * Routes a composer call to one of three targets, each given the same sharedState, owner and the
 * fixed flag value from updateChangedFlags(49).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Dispatch-style invoker: calls one of three composables, chosen by the kind given at construction
public final class DispatchingInvoker implements Function2 {
    public DispatchingInvoker(byte kind) {
        this.kind = kind;
    }

    public final byte kind;

    public Modifier2 sharedState;

    public ContinuationOwner owner;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Modifier2 state = this.sharedState;
        ContinuationOwner o = this.owner;
        Unit result;
        // Any kind other than 0 or 1 goes to buildFlow, so no kind is rejected.
        switch (this.kind) {
            case 0: {
                ((Integer) changed).getClass();
                SuspendRunner.runCollect(state, o, (unnamed.Composer2) composer, ComposeAction.updateChangedFlags(49));
                result = unnamed.Unit.instance;
                break;
            }
            case 1: {
                ((Integer) changed).getClass();
                ContextResult.collectContext(state, o, (unnamed.Composer2) composer, ComposeAction.updateChangedFlags(49));
                result = unnamed.Unit.instance;
                break;
            }
            default:
                ((Integer) changed).getClass();
                FlowBuilder.buildFlow(state, o, (unnamed.Composer2) composer, ComposeAction.updateChangedFlags(49));
                result = unnamed.Unit.instance;
        }
        return result;
    }
}
