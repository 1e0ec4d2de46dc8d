/*
 * Runs block on the IO dispatcher and shows what it gave. Kind 12 (the only kind built) is a
 * screen's import: the block's result goes to resultCell and running turns false, so the screen
 * shows the result in place of its progress. invoke makes a fresh copy through create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ChainedTask extends SuspendFunction implements SuspendFunction2 {
    public final TaskBlock block;
    public final MutableCell resultCell;
    public final MutableCell running;
    public final byte kind;
    private int label;

    public ChainedTask(TaskBlock block, MutableCell resultCell, MutableCell running, Continuation continuation, byte kind) {
        super(2, continuation);
        this.block = block;
        this.resultCell = resultCell;
        this.running = running;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChainedTask(block, resultCell, running, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChainedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), block, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        resultCell.setValue(result);
        running.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
