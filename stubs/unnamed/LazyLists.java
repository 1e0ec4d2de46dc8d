/*
 * Stand-in for Compose foundation: the name of LazyVerticalGrid that the sticker and emoji pickers use. Its
 * parameters are columns, modifier, state, contentPadding, verticalArrangement,
 * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect and content; left out
 * (bit 2 of defaults), the state is one remembered at the grid's place. The grid is laid out as a
 * list (see LazyItems): its content declares items on the same LazyListScope, and the columns are
 * not measured.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    public static void container(Object columns, Modifier modifier, LazyGridScrollState state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || state == null) {
            state = GridScrollStates.rememberState(composer);
        }
        LazyItems.layout("LazyVerticalGrid", Orientation.Vertical, Components.modifier(modifier, defaults, 1), state,
                content, composer);
    }
}
