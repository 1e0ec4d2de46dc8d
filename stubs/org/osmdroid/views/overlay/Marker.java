/*
 * Stand-in for osmdroid's Marker (osmdroid comes only as an AAR, which Maven can't put on this
 * build's class path): an icon at a map point, anchored at a fraction of its size, which tells its
 * listener when it is tapped.
 */
package org.osmdroid.views.overlay;

import android.graphics.drawable.Drawable;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class Marker extends Overlay {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker, MapView mapView);
    }

    private final MapView mapView;
    private GeoPoint position;
    private Drawable icon;
    private float anchorU;
    private float anchorV;
    private OnMarkerClickListener listener;

    public Marker(MapView mapView) {
        this.mapView = mapView;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }
}
