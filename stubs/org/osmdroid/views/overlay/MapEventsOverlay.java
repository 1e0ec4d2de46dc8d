/*
 * Stand-in for osmdroid's MapEventsOverlay (osmdroid comes only as an AAR, which Maven can't put on
 * this build's class path): an overlay that tells its receiver of a tap on the map, at the map
 * point tapped. The stand-in has no touch screen; singleTapConfirmed is where a tap comes in.
 */
package org.osmdroid.views.overlay;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

public class MapEventsOverlay extends Overlay {
    private final MapEventsReceiver receiver;

    public MapEventsOverlay(MapEventsReceiver receiver) {
        this.receiver = receiver;
    }

    /** A tap at point; true when the receiver took it. */
    public boolean singleTapConfirmed(GeoPoint point) {
        return receiver.singleTapConfirmedHelper(point);
    }
}
