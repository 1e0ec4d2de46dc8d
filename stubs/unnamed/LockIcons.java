/*
 * Stand-in for Compose's material icons: a holder of the lock icon. See MaterialIcons.
 */
package unnamed;

public final class LockIcons {
    private LockIcons() {
    }

    public static s61 lockIcon() {
        return MaterialIcons.lock();
    }
}
