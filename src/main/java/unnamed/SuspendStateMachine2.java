/*
 * Keeps the state of a suspended saveMediaToDownloads call in its fields across resumption.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends Continuation2 {
    public Callback call;
    public Serializable serializable;
    public Context context;
    public ExportRequest flow;
    public int label;
    public Object result;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits stay, and the call re-enters with null
        // arguments, so it reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return ChatComponentsKt.saveMediaToDownloads(null, null, null, null, this);
    }
}
