/*
 * Stand-in for Compose's material icons: a holder of icons that the screens build once from their
 * path data and keep here. See ImageVector.
 */
package unnamed;

public final class IconCache {
    public static VectorIcon boltIcon;
    public static VectorIcon mentionIcon;
    public static ImageVector travelExplore;

    private IconCache() {
    }
}
