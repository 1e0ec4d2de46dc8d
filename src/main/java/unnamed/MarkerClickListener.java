/*
 * The map pin's tap listener (MapScreens.createMarker, kind 2): the pin takes the tap, so that no
 * info window opens over the map and the tap does not reach the map under it.
 */
package unnamed;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MarkerClickListener implements Marker.OnMarkerClickListener {
    public final byte kind;

    public MarkerClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        return true;
    }
}
