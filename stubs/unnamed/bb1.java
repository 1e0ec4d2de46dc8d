/*
 * bb1 is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose foundation part: J is verticalScroll and
 * z is rememberScrollState. See ScrollState.
 */
package unnamed;

public final class bb1 {
    private bb1() {
    }

    public static Modifier2 J(Modifier modifier, ScrollState state) {
        return ScrollState.scroll(modifier, state, Orientation.Vertical);
    }

    public static ScrollState z(Composer composer) {
        return ScrollState.remember(composer);
    }
}
