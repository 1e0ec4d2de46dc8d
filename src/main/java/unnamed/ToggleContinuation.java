/*
 * Sets a remembered flag, chosen by kind: 13 raises it (the message sheet's edit_caption item
 * opens its caption dialog), 14 lowers it (the dialog is dismissed).
 */
package unnamed;

import kotlin.Unit;

public final class ToggleContinuation implements wx0 {
    public final byte kind;
    public gy1 state;

    public ToggleContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
