/*
 * Sends what the chat's composer held when it held one attachment: text with uri, as a reply to
 * the message replyTo when that is not null. It runs on the model's scope (ChatModel.launchTask).
 * invoke makes a fresh copy through create.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SingleUriTask extends SuspendFunction implements SuspendFunction2 {
    public final ChatModel model;
    public final Context context;
    public final Uri uri;
    public final String text;
    public final String replyTo;
    private int label;

    public SingleUriTask(ChatModel model, Context context, Uri uri, String text, String replyTo, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.context = context;
        this.uri = uri;
        this.text = text;
        this.replyTo = replyTo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SingleUriTask(model, context, uri, text, replyTo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SingleUriTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (model.send(context, Collections.singletonList(uri), text, replyTo, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
