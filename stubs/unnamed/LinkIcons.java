/*
 * Stand-in for Compose's material icons: a holder of the devices icon. See MaterialIcons.
 */
package unnamed;

public final class LinkIcons {
    private LinkIcons() {
    }

    public static s61 devices() {
        return MaterialIcons.devices();
    }
}
