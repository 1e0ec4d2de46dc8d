/*
 * The location picker's dismiss of its send dialog (MapScreens.showMapWithCard, kind 6): it clears
 * the selection (state), so the dialog goes and the map shows again for another pick.
 */
package unnamed;

import kotlin.Unit;

public final class SearchHolder implements ComposeAction<Object> {
    public gy1 state;
    public final byte kind;

    public SearchHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
