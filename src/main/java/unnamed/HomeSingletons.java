/*
 * The home list's content that takes nothing from its screen, made once: loadingItem is the
 * loading item that stands in for the rooms until the room list has loaded, a progress indicator
 * in the list's width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomeSingletons {
    public static final ComposableLambda loadingItem = new ComposableLambda(-1488476374, false,
            (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProgressSpinner.show(PaddingModifiers.fillMaxWidth, 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private HomeSingletons() {
    }
}
