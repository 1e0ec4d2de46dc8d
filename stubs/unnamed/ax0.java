/*
 * Stand-in for Compose's material icons: the renamed holder of an icon getter. See MaterialIcons.
 */
package unnamed;

public final class ax0 {
    private ax0() {
    }

    /** History, the room events row of the chat settings. */
    public static s61 D() {
        return MaterialIcons.history();
    }
}
