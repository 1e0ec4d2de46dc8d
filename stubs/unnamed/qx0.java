/*
 * Stand-in for Compose's material icons: the renamed holder of icon getters. See MaterialIcons.
 */
package unnamed;

public final class qx0 {
    private qx0() {
    }

    /** Search. */
    public static s61 x() {
        return MaterialIcons.search();
    }

    /** Visibility. */
    public static s61 t() {
        return MaterialIcons.visibility();
    }

    /** PersonAdd. */
    public static s61 v() {
        return MaterialIcons.personAdd();
    }

    /** PushPin. */
    public static s61 w() {
        return MaterialIcons.pushPin();
    }
}
