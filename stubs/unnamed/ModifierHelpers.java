/*
 * Stand-in for Compose: a holder of the selectableGroup modifier and of the message dialog's icon
 * slot, under the names the chat screen reads them by. selectableGroup only tells accessibility
 * services that the rail's items are one group of choices, which nothing here reads, so the
 * modifier is the one it was given. dialogIcon shows the info icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierHelpers {
    public static final ComposableBlock dialogIcon = new ComposableBlock(-1408466345, false, (Function2<Object, Object, Object>) (c, f) -> {
        IconItem.icon(MaterialIcons.info(), null, Dimens.instance, 0L, (Composer) c, 0, 4);
        return Unit.INSTANCE;
    });

    private ModifierHelpers() {
    }

    public static Modifier2 groupSemantics(Modifier modifier) {
        return (Modifier2) modifier;
    }
}
