/*
 * The tap on a gallery message, a file row (kind 0, MessageListUi.MessageItem) or a media tile
 * (kind 1, AttachmentMessage): hands the message to the gallery's handler (onClick), which opens
 * it. Both kinds run the same body.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeActionHolder implements ComposeAction {
    public final byte kind;
    public UnaryFunction onClick;
    public Message message;

    public ComposeActionHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(message);
        return Unit.INSTANCE;
    }
}
