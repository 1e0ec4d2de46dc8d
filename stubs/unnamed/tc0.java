/*
 * Stand-in for Compose's material icons: the renamed holder of icon getters. See MaterialIcons.
 */
package unnamed;

public final class tc0 {
    private tc0() {
    }

    /** Close. */
    public static s61 D() {
        return MaterialIcons.close();
    }

    /** Edit. */
    public static s61 F() {
        return MaterialIcons.edit();
    }
}
