/*
 * The inside of a call action button (kind 5): its icon, described by the button's label, in the
 * button's content color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2<Object, Object, Unit> {
    public VectorImage icon;
    public String label;
    public final byte kind;

    public ActionButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconView.show(this.icon, this.label, Sizes.size(Modifiers.empty, 32.0f), ColorValues.white, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
