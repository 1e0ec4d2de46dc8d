/*
 * Works on the screen's snackbar host. Kind 6 (the only kind built) runs when the chat list was
 * asked to show a message it does not hold: it takes down the snackbar that is showing, if any,
 * as the message it pointed to is gone. invoke makes a fresh copy through create.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageTask extends SuspendFunction implements SuspendFunction2 {
    public final MessageHost host;
    public final byte kind;

    public MessageTask(MessageHost host, Continuation continuation, byte kind) {
        super(2, continuation);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageTask(host, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SnackbarData shown = host.getCurrentSnackbarData();
        if (shown != null) {
            shown.dismiss();
        }
        return Unit.INSTANCE;
    }
}
