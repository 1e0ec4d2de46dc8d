/*
 * Stand-in for Compose's material icons: a holder of the status (info) icon. See MaterialIcons.
 */
package unnamed;

public final class StatusIcons {
    private StatusIcons() {
    }

    public static s61 statusIcon() {
        return MaterialIcons.info();
    }
}
