/*
 * Stand-in for osmdroid's TileSourceFactory (osmdroid comes only as an AAR, which Maven can't put
 * on this build's class path): the OpenStreetMap standard tiles.
 */
package org.osmdroid.tileprovider.tilesource;

public final class TileSourceFactory {
    public static final ITileSource MAPNIK = () -> "Mapnik";

    private TileSourceFactory() {
    }
}
