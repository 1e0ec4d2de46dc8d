/*
 * The map data's credit (MapScreens.showOsmCredit) under the name the map dialog
 * (ChatDetailsComposable kind 0) calls it by, in its map's corner.
 */
package unnamed;

public final class MapOverlays {
    private MapOverlays() {
    }

    public static void cornerOverlay(Modifier2 modifier, Composer2 composer, int changed) {
        MapScreens.showOsmCredit(modifier, composer, changed);
    }
}
