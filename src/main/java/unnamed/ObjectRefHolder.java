/*
 * The value callbacks of ChatSettingsLambda's text fields, chosen by kind (24 the search field,
 * 25 and 26 the room's name and topic): each writes the text the field gives into the state it
 * captured, which the field shows.
 */
package unnamed;

import kotlin.Unit;

public final class ObjectRefHolder implements ValueAction {
    public final byte kind;
    public MutableValueState captured;

    public ObjectRefHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        captured.setValue(text);
        return Unit.INSTANCE;
    }
}
