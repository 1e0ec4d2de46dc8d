/*
 * Stand-in for Compose's material icons: a holder of the backup-off icon. See MaterialIcons.
 */
package unnamed;

public final class StorageIcons {
    private StorageIcons() {
    }

    public static s61 disabled() {
        return MaterialIcons.cloudOff();
    }
}
