/*
 * Stand-in for Compose's material icons: a holder of the edit icon. See MaterialIcons.
 */
package unnamed;

public final class EditIcons {
    private EditIcons() {
    }

    public static s61 edit() {
        return MaterialIcons.edit();
    }
}
