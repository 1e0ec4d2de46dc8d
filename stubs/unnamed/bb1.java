/*
 * bb1 is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose foundation part: J is verticalScroll and
 * z is rememberScrollState. See ScrollState. p and q are the ContentCopy and Download icons (see
 * MaterialIcons).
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

    /** ContentCopy. */
    public static s61 p() {
        return MaterialIcons.contentCopy();
    }

    /** Download. */
    public static s61 q() {
        return MaterialIcons.download();
    }
}
