/*
 * The sign-in form's text-change callbacks, merged into one class: each kind takes the whole new
 * text of one field and stores it in the state the field shows. Kind 28 is the username field,
 * kind 29 the password field; both keep the text as typed (the username is trimmed only when it is
 * sent).
 */
package unnamed;

import kotlin.Unit;

public final class TextChangeLambda implements yx0 {
    public final byte kind;
    public gy1 state;

    public TextChangeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (kind) {
            case 28:
                state.setValue((String) text);
                return Unit.INSTANCE;
            default:
                state.setValue((String) text);
                return Unit.INSTANCE;
        }
    }
}
