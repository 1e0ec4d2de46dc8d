/*
 * Stand-in for osmdroid's MapController (osmdroid comes only as an AAR, which Maven can't put on
 * this build's class path): moves its map. The stand-in draws nothing, so an animated move lands at
 * once.
 */
package org.osmdroid.views;

import org.osmdroid.util.GeoPoint;

public final class MapController {
    private final MapView map;

    MapController(MapView map) {
        this.map = map;
    }

    public void setZoom(double zoom) {
        map.setZoom(zoom);
    }

    public void setCenter(GeoPoint point) {
        map.setCenter(point);
    }

    public void animateTo(GeoPoint point) {
        map.setCenter(point);
    }
}
