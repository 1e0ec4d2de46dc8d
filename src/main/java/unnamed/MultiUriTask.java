/*
 * Sends what the chat's composer held: text with the attachments in uris (none, or more than one;
 * see SingleUriTask for one), as a reply to the message replyTo when that is not null. It runs on
 * the model's scope (ChatModel.launchTask). invoke makes a fresh copy through create.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MultiUriTask extends SuspendFunction implements SuspendFunction2 {
    public final List uris;
    public final ChatModel model;
    public final Context context;
    public final String text;
    public final String replyTo;
    private int label;

    public MultiUriTask(List uris, ChatModel model, Context context, String text, String replyTo, Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.model = model;
        this.context = context;
        this.text = text;
        this.replyTo = replyTo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MultiUriTask(uris, model, context, text, replyTo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiUriTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (model.send(context, uris, text, replyTo, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
