/*
 * MapEffect under the name the small map (MapScreens.showMap) gives it: its kind 0, the pin of the
 * picked place.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapTapHandler extends MapEffect {
    public MapTapHandler(MapView view, GeoPoint point, int color, Continuation completion, byte kind) {
        super(view, point, color, completion, kind);
    }
}
