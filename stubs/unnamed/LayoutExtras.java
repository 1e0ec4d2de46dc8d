/*
 * Stand-in for Compose's material icons: a holder of the copy icon. See MaterialIcons.
 */
package unnamed;

public final class LayoutExtras {
    private LayoutExtras() {
    }

    public static s61 copyIcon() {
        return MaterialIcons.contentCopy();
    }
}
