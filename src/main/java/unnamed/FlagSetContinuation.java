/*
 * A three-argument suspend lambda whose body sets the shared FlagHolder's flag to true; invoke
 * ignores its first two arguments, binds a new instance to the same holder and the given
 * completion, and runs the body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagSetContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final FlagHolder holder;

    public FlagSetContinuation(FlagHolder holder, Continuation continuation) {
        super(3, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        Continuation continuation = (Continuation) completion;
        FlagSetContinuation next = new FlagSetContinuation(this.holder, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the flag is set.
        ResultHelper.throwOnFailure(result);
        this.holder.flag = true;
        return Unit.INSTANCE;
    }
}
