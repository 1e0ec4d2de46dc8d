/*
 * Stand-in for Compose's material icons: a holder of the check icon. See MaterialIcons.
 */
package unnamed;

public final class DoneIcons {
    private DoneIcons() {
    }

    public static s61 check() {
        return MaterialIcons.check();
    }
}
