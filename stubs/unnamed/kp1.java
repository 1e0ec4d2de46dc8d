/*
 * Stand-in for Compose's material icons: the renamed holder of the Code icon getter (y). See
 * MaterialIcons.
 */
package unnamed;

public final class kp1 {
    private kp1() {
    }

    /** Code. */
    public static s61 y() {
        return MaterialIcons.code();
    }
}
