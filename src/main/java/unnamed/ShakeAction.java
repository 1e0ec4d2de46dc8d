/*
 * Clicks that set a flag, by kind: kind 5 is the link-device screen's cancel button before linking
 * starts, which asks its host to leave the screen (first, the flag the host watches).
 */
package unnamed;

public final class ShakeAction implements ComposeAction {
    public final byte kind;
    public StateCell first;

    public ShakeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 5) {
            WhenGuards.noBranch();
            return null;
        }
        ((ValueState) this.first).setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
