/*
 * LayoutExtras is an R8-merged holder; this file holds its Compose foundation part, verticalScroll
 * and rememberScrollState. See ScrollState.
 */
package unnamed;

public final class LayoutExtras {
    private LayoutExtras() {
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollState.scroll(modifier, state, Orientation.Vertical);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }
}
