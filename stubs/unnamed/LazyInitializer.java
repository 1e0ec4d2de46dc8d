/*
 * Part of the Compose stand-in: a lazy value's initializer, chosen by kind. Kind 26 makes the
 * base input connection of its owner, a text input session: a BaseInputConnection on the
 * session's view that is not a full editor.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public final byte kind;
    public TextInputSession owner;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new BaseInputConnection(owner.view, false);
    }
}
