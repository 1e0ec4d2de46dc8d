/*
 * Stand-in for Compose's material icons: the key icon (Icons.Filled.Key) under the name the verify
 * screen reads it by. See MaterialIcons.
 */
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static s61 keyIcon() {
        return MaterialIcons.key();
    }
}
