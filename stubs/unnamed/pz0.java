/*
 * Stand-in for Compose's material icons: the renamed holder of icon getters. See MaterialIcons.
 */
package unnamed;

public final class pz0 {
    private pz0() {
    }

    /** Link. */
    public static s61 p() {
        return MaterialIcons.link();
    }

    /** Person. */
    public static s61 s() {
        return MaterialIcons.person();
    }

    /** Refresh. */
    public static s61 u() {
        return MaterialIcons.refresh();
    }

    /** Security. */
    public static s61 v() {
        return MaterialIcons.security();
    }
}
