/*
 * AppContainer is the app's R8-merged holder of its object graph; this file holds its Compose
 * foundation part: verticalScroll and rememberScrollState (also named rememberScroll). See
 * ScrollState.
 */
package unnamed;

public final class AppContainer {
    private AppContainer() {
    }

    public static Modifier2 verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollState.scroll(modifier, state, Orientation.Vertical);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollState.remember(composer);
    }
}
