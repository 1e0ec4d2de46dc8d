/*
 * Shows message (a text the caller made) in the screen's snackbar host; kind 2 is the lock
 * settings' "fingerprint could not be set up", kind 4 the notification switch's note when it is
 * turned off. Both show what they were given. invoke makes a fresh copy through create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class KeyedMessageTask extends SuspendFunction implements SuspendFunction2 {
    public final MessageHost host;
    public final String message;
    public final byte kind;
    private int label;

    public KeyedMessageTask(MessageHost host, String message, Continuation continuation, byte kind) {
        super(2, continuation);
        this.host = host;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KeyedMessageTask(host, message, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyedMessageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (host.show(message, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
