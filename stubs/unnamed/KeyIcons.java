/*
 * Stand-in for Compose's material icons: a holder of the lock-reset icon. See MaterialIcons.
 */
package unnamed;

public final class KeyIcons {
    private KeyIcons() {
    }

    public static s61 keyReset() {
        return MaterialIcons.lockReset();
    }
}
