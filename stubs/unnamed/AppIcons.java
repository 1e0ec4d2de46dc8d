/*
 * Stand-in for Compose's material icons: icon getters under the names one group of screens calls
 * them by. See MaterialIcons.
 */
package unnamed;

public final class AppIcons {
    private AppIcons() {
    }

    public static s61 lock() {
        return MaterialIcons.lock();
    }

    public static s61 search() {
        return MaterialIcons.search();
    }

    public static s61 photo() {
        return MaterialIcons.photo();
    }

    public static s61 locationIcon() {
        return MaterialIcons.locationOn();
    }

    public static s61 error() {
        return MaterialIcons.errorOutline();
    }
}
