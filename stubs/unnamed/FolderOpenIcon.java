/*
 * Stand-in for Compose's material icons: a holder of icons that the screens build once from their
 * path data and keep here. See ImageVector.
 */
package unnamed;

public final class FolderOpenIcon {
    public static ImageVector cached;

    private FolderOpenIcon() {
    }
}
