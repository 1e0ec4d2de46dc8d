/*
 * Stand-in for Compose's material icons: a holder of the star icon. See MaterialIcons.
 */
package unnamed;

public final class StarIcons {
    private StarIcons() {
    }

    public static s61 starIcon() {
        return MaterialIcons.star();
    }
}
