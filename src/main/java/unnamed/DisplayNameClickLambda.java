/*
 * Click actions that open the display-name editor. Kind 23 is the account screen's display-name
 * row: it sets the state that shows the editor.
 */
package unnamed;

import kotlin.Unit;

public final class DisplayNameClickLambda implements wx0 {
    public final byte kind;
    public gy1 state;

    public DisplayNameClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
