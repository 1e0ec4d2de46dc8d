/*
 * Stand-in for Compose's material icons: the renamed holder of icon getters. See MaterialIcons.
 */
package unnamed;

public final class qw0 {
    private qw0() {
    }

    /** ManageAccounts. */
    public static s61 p() {
        return MaterialIcons.manageAccounts();
    }

    /** Share. */
    public static s61 t() {
        return MaterialIcons.share();
    }
}
