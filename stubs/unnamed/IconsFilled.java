/*
 * Stand-in for Compose's material icons: a holder of the filled share icon. See MaterialIcons.
 */
package unnamed;

public final class IconsFilled {
    private IconsFilled() {
    }

    public static s61 shareIcon() {
        return MaterialIcons.shareFilled();
    }
}
