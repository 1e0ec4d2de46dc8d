/*
 * Stand-in for Compose's material icons: icon getters under the names one screen calls them by. See
 * MaterialIcons.
 */
package unnamed;

public final class MoreIcons {
    private MoreIcons() {
    }

    public static s61 pinIcon() {
        return MaterialIcons.pushPin();
    }

    public static s61 joinIcon() {
        return MaterialIcons.personAdd();
    }

    public static s61 addressIcon() {
        return MaterialIcons.tag();
    }
}
