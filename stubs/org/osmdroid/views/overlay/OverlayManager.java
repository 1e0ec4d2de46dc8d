/*
 * Stand-in for osmdroid's OverlayManager (osmdroid comes only as an AAR, which Maven can't put on
 * this build's class path): a map's overlays, over its tiles overlay.
 */
package org.osmdroid.views.overlay;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OverlayManager extends CopyOnWriteArrayList<Overlay> {
    private final TilesOverlay tilesOverlay = new TilesOverlay();

    public TilesOverlay getTilesOverlay() {
        return tilesOverlay;
    }
}
