/*
 * Adapts a two-argument call into a message composable. obj is the Composer2 and obj2 is ignored.
 * Variant 0 draws MessageListUi.MessageItem and every other variant draws AttachmentMessage, both
 * with message, callback and ChangedFlags.update(1).
 */
package unnamed;

public final class ActionInvoker implements SuspendFunction2 {
    public UnaryFunction callback;
    public Message message;
    public final byte variant;

    public ActionInvoker(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                MessageListUi.MessageItem(this.message, this.callback, (Composer2) obj, ChangedFlags.update(1));
                return VoidValue.instance;
            default:
                MessageListUi.AttachmentMessage(this.message, this.callback, (Composer2) obj, ChangedFlags.update(1));
                return VoidValue.instance;
        }
    }
}
