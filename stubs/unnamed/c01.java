/*
 * c01 is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose foundation part: b is LazyColumn without
 * the reverseLayout flag (modifier, state, contentPadding, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content; see AppContext
 * and LazyItems), and e is Spacer (see Spacers).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class c01 {
    private c01() {
    }

    public static void b(Modifier modifier, LazyListScrollState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyItems.layout("LazyColumn", Orientation.Vertical, Components.modifier(modifier, defaults, 0),
                LazyItems.state(state, defaults, 1, composer), content, composer);
    }

    public static void e(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
