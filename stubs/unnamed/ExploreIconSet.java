/*
 * Stand-in for Compose's material icons: a holder of the explore tab's icon. See MaterialIcons.
 */
package unnamed;

public final class ExploreIconSet {
    private ExploreIconSet() {
    }

    public static s61 exploreIcon() {
        return MaterialIcons.explore();
    }
}
