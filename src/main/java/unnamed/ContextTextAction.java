/*
 * The room details' address row (kind 2): it copies the room's address (second) under the
 * "Address" label, through MatrixActions, the app's copy, with first as the Context.
 */
package unnamed;

import android.content.Context;

public final class ContextTextAction implements ComposeAction {
    public Context first;
    public String second;
    public final byte kind;

    public ContextTextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MatrixActions copy = new MatrixActions((byte) 2);
        copy.context = this.first;
        copy.text = this.second;
        return copy.invoke();
    }
}
