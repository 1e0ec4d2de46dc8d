/*
 * Stand-in for Compose's material icons: the renamed holder of an icon a screen builds once from
 * its path data. See ImageVector.
 */
package unnamed;

public final class tv0 {
    public static s61 O;

    private tv0() {
    }
}
