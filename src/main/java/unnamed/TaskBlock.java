/*
 * A piece of work a ChainedTask runs off the main thread. Kind 4 (the only kind built) imports a
 * picked file's content through its importer and gives what the importer made of it. invoke makes
 * a fresh copy through create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TaskBlock extends SuspendFunction implements SuspendFunction2 {
    public final DataImporter importer;
    public final byte[] content;
    public final byte kind;
    private int label;

    public TaskBlock(DataImporter importer, byte[] content, Continuation continuation, byte kind) {
        super(2, continuation);
        this.importer = importer;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskBlock(importer, content, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = importer.importData(content, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
