/*
 * A toolbar action's click, chosen by kind. Kind 11 is ChatSettingsLambda kind 4's (shown while the
 * room's permissions allow it): it sets the flag it captured, whose holder acts on it.
 */
package unnamed;

import kotlin.Unit;

public final class RunnableHolder implements ComposeAction {
    public final byte kind;
    public MutableValueState captured;

    public RunnableHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        captured.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
