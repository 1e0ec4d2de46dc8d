/*
 * A restart block, chosen by kind. Kind 11 is a gallery month header's (MessageListUi.TextLabel):
 * composes it again with its text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelUpdater implements Function2<Object, Object, Object> {
    public final byte kind;
    public String text;

    public TextLabelUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MessageListUi.TextLabel(text, (Composer2) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
