/*
 * Stand-in for Compose's material icons: a holder of the warning icon. See MaterialIcons.
 */
package unnamed;

public final class WarningIcons {
    private WarningIcons() {
    }

    public static s61 warning() {
        return MaterialIcons.warningAmber();
    }
}
