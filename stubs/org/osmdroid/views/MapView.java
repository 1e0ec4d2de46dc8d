/*
 * Stand-in for osmdroid's MapView (osmdroid comes only as an AAR, which Maven can't put on this
 * build's class path): a map view over a tile source, centred on a point at a zoom level kept
 * within the view's limits, with overlays (markers) over its tiles. It fetches and draws no tiles;
 * what it shows is its state, which the screens set and read back.
 */
package org.osmdroid.views;

import android.content.Context;
import android.widget.FrameLayout;

import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;

public class MapView extends FrameLayout {
    private final MapController controller = new MapController(this);
    private final CustomZoomButtonsController zoomController = new CustomZoomButtonsController();
    private final OverlayManager overlayManager = new OverlayManager();
    private ITileSource tileSource;
    private boolean multiTouchControls;
    private boolean tilesScaledToDpi;
    private double minZoomLevel = 0.0;
    private double maxZoomLevel = 29.0;
    private double zoom;
    private GeoPoint center = new GeoPoint(0.0, 0.0);
    private boolean paused;

    public MapView(Context context) {
        super(context);
    }

    public void setTileSource(ITileSource source) {
        this.tileSource = source;
    }

    public void setMultiTouchControls(boolean enabled) {
        this.multiTouchControls = enabled;
    }

    public CustomZoomButtonsController getZoomController() {
        return zoomController;
    }

    public void setTilesScaledToDpi(boolean scaled) {
        this.tilesScaledToDpi = scaled;
    }

    public void setMinZoomLevel(Double level) {
        this.minZoomLevel = level;
        setZoom(zoom);
    }

    public void setMaxZoomLevel(Double level) {
        this.maxZoomLevel = level;
        setZoom(zoom);
    }

    public MapController getController() {
        return controller;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    void setZoom(double level) {
        zoom = Math.max(minZoomLevel, Math.min(maxZoomLevel, level));
        invalidate();
    }

    void setCenter(GeoPoint point) {
        center = point;
        invalidate();
    }

    /** The point at the map's centre. */
    public GeoPoint getMapCenter() {
        return center;
    }

    /**
     * The screen showing the map resumed or paused: a paused map loads no tiles (the stand-in
     * loads none either way) and takes no taps.
     */
    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    /** A tap at point goes to the overlays, the topmost first, until one takes it. */
    public boolean tap(GeoPoint point) {
        if (paused) {
            return false;
        }
        for (int i = overlayManager.size() - 1; i >= 0; i--) {
            Overlay overlay = overlayManager.get(i);
            if (overlay instanceof MapEventsOverlay && ((MapEventsOverlay) overlay).singleTapConfirmed(point)) {
                return true;
            }
        }
        return false;
    }
}
