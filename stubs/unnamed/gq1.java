/*
 * Stand-in for Compose's material icons: the renamed holder of an icon getter. See MaterialIcons.
 */
package unnamed;

public final class gq1 {
    private gq1() {
    }

    /** Devices. */
    public static s61 q() {
        return MaterialIcons.devices();
    }
}
