/*
 * A row's click that opens what a flag shows, chosen by kind. Kind 16 is the bubbles row of the
 * settings screen (ChatSettingsLambda kind 5): it sets the flag that shows the bubble style dialog
 * (NotificationSettings2).
 */
package unnamed;

import kotlin.Unit;

public final class ToggleLambda implements ComposeAction {
    public final byte kind;
    public MutableValueState captured;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        captured.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
