/*
 * The map screens' callbacks on their map view (mapView), chosen by kind. Kind 2 is the
 * AndroidView factory of the small map (MapScreens.showMap): it gives the remembered view. Kind 3
 * is the location picker's DisposableEffect on its map (MapScreens.showMapWithCard): a tap on the
 * map moves it to the tapped point (DelegatingAdapter's map receiver, in an events overlay under
 * the pins), so that the place under the map's centre is the one the pick button takes; the overlay
 * goes with the effect.
 */
package unnamed;

import android.view.View;

import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.MapView;

public final class MapCallback implements yx0 {
    public MapView mapView;
    public final byte kind;

    public MapCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MapView view = this.mapView;
        if (kind == 2) {
            // The factory's argument is the context; the view was made with it already.
            return (View) view;
        }
        DelegatingAdapter receiver = new DelegatingAdapter();
        receiver.delegatingclass = view;
        MapEventsOverlay overlay = new MapEventsOverlay(receiver);
        view.getOverlayManager().add(0, overlay);
        return (DisposableEffectResult) () -> view.getOverlayManager().remove(overlay);
    }
}
