/*
 * Stand-in for Compose's material icons: a holder of the group icon. See MaterialIcons.
 */
package unnamed;

public final class GroupIcons {
    private GroupIcons() {
    }

    public static s61 groupIcon() {
        return MaterialIcons.group();
    }
}
