/*
 * The map dialog's closing effect (MapScreens.showMapDialog, kind 2): a LaunchedEffect block run
 * when the location message's geo URI names no place, which calls the dialog's latest dismiss
 * action (action, the state rememberUpdatedState keeps) so that the dialog goes at once. It does
 * not suspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EffectLambda extends SuspendLambda implements SuspendFunction2 {
    public final gy1 action;
    public final byte kind;

    public EffectLambda(gy1 action, Continuation completion, byte kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EffectLambda(action, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((ComposeAction) action.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
