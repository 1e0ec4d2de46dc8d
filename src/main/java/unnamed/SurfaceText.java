/*
 * A surface's content that shows one text, by kind: kind 3 is the message in the link-device
 * screen's start step (first, the reason the last attempt failed), 16 from the surface's edges.
 * (The first commit builds it under the name of the message content TextContent.)
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceText implements Function2<Object, Object, Object> {
    public final byte kind;
    public String first;

    public SurfaceText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 3) {
            WhenGuards.noBranch();
            return null;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.text(this.first, PaddingElement.all(Dimens.instance, 16f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
