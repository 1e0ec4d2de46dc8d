/*
 * A button's label, run with the button's row scope (kind 0): the text in the button's style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelContent implements Function3<Object, Object, Object, Unit> {
    public String label;
    public final byte kind;

    public LabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Texts.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
