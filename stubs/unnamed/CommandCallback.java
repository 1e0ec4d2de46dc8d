/*
 * Part of the Compose stand-in: a text input session's callbacks before the field sets its own,
 * chosen by kind: 21 takes a batch of edit commands, 22 an IME action. A session that starts does
 * not yet know the field, so either one drops what it is given, as Compose's defaults do.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CommandCallback implements Function1<Object, Object> {
    public final byte kind;

    public CommandCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
