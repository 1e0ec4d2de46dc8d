/*
 * Stand-in for osmdroid's MapEventsReceiver (osmdroid comes only as an AAR, which Maven can't put
 * on this build's class path): told of a tap and of a long press on the map, at a map point.
 */
package org.osmdroid.events;

import org.osmdroid.util.GeoPoint;

public interface MapEventsReceiver {
    boolean singleTapConfirmedHelper(GeoPoint point);

    boolean longPressHelper(GeoPoint point);
}
