/*
 * Streams is an R8-merged holder of modifier factories and, standing in for material3, the
 * horizontal divider; this file holds the divider. A divider records a "Divider" node, so the
 * screen's sections show apart in a dump; its thickness and colour are not drawn. Parameters:
 * modifier, thickness, color; modifier is bit 0 of defaults.
 *
 * Its kotlin.coroutines part is plus, CoroutineContext.plus in its static form.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Streams {
    private Streams() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Components.open(composer, "Divider", Components.modifier(modifier, defaults, 0));
        composer.endNode();
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
