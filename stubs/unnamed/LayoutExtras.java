/*
 * LayoutExtras is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose parts: verticalScroll and
 * rememberScrollState (see ScrollState), and the copy icon's getter (see MaterialIcons).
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

    public static s61 copyIcon() {
        return MaterialIcons.contentCopy();
    }
}
