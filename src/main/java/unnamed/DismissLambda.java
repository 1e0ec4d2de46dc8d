/*
 * Closes one of the chat screen's dialogs by emptying the cell that holds what it shows, chosen by
 * kind: kind 8 the room-link dialog's pending link, kind 9 the message dialog's message. With the
 * cell back to null the dialog's branch is no longer composed.
 */
package unnamed;

import kotlin.Unit;

public final class DismissLambda implements ComposeAction {
    public final byte kind;
    public MutableCell cell;

    public DismissLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        cell.setValue(null);
        return Unit.INSTANCE;
    }
}
