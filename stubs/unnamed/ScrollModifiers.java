/*
 * Stand-in for Compose foundation: the names of verticalScroll (scrollable) and
 * rememberScrollState (rememberScroll) that the composer sheet uses. See ScrollState.
 */
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier2 scrollable(Modifier modifier, ScrollState state) {
        return ScrollState.scroll(modifier, state, Orientation.Vertical);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollState.remember(composer);
    }
}
