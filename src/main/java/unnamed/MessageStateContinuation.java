/*
 * The click handler of the message sheet's items that hand the message on to the room screen,
 * chosen by kind: 0 forward (the room picker opens for it), 1 report and 2 remove (their dialogs
 * open for it), 3 reply. Forward, report and remove put the message itself in targetState, which
 * the room screen watches; a reply puts the composer into its reply mode (a ReplyPermalink to the
 * message), which the next send reads. Each then closes the sheet by clearing sheetState.
 */
package unnamed;

import kotlin.Unit;

public final class MessageStateContinuation implements wx0 {
    public final byte kind;
    public Message message;
    public gy1 targetState;
    public gy1 sheetState;

    public MessageStateContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                targetState.setValue(new ReplyPermalink(message));
                break;
            default:
                targetState.setValue(message);
                break;
        }
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}
