/*
 * Content lambda that shows state.value with modifierSource as a message item when variant is 0,
 * and as an attachment message for any other variant. Both branches cast the first argument and
 * check it for null. Each then either draws or skips its whole group, as the composer decides.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConditionalRenderer implements Function3 {
    public final byte variant;
    public ObjectBox state;
    public UnaryFunction modifierSource;

    public ConditionalRenderer(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte v = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variant 1 and any unknown variant share the attachment branch.
        switch (v) {
            case 0: {
                ObjectBox state = this.state;
                UnaryFunction msg = this.modifierSource;
                ItemScope comp = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                comp.getClass();
                // The second argument is false only when changed & 0x11 equals 0x10. For example,
                // changed 0x10 gives false, while 0x11 or 0 give true.
                int masked = changed & 0x11;
                int targetMask = 0x10;
                boolean skipCheck = composer.shouldExecute(changed & 1, masked != targetMask);
                if (skipCheck) {
                    // state.value is read during this call, so the value current at draw time is
                    // shown.
                    Message event = (Message) state.value;
                    MessageListUi.MessageItem(event, msg, (Composer2) composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            default: {
                ObjectBox state = this.state;
                UnaryFunction msg = this.modifierSource;
                ItemScope comp = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                comp.getClass();
                int masked = changed & 0x11;
                int targetMask = 0x10;
                boolean skipCheck = composer.shouldExecute(changed & 1, masked != targetMask);
                if (skipCheck) {
                    Message event = (Message) state.value;
                    MessageListUi.AttachmentMessage(event, msg, (Composer2) composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
