/*
 * The click handler of the message sheet's edit item: the composer takes the message's text, with
 * the cursor after it, and goes into its edit mode (an EventReply of the message), so that the
 * next send edits the message instead of sending a new one; then the sheet closes.
 */
package unnamed;

import kotlin.Unit;

public final class EditContinuation implements wx0 {
    public final byte kind;
    public Message message;
    public gy1 editingState;
    public gy1 inputState;
    public gy1 sheetState;

    public EditContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        editingState.setValue(new TextLayoutSpec(((TextContent) message.content).getBody()));
        inputState.setValue(new EventReply(message));
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}
