/*
 * Stand-in for osmdroid's ITileSource (osmdroid comes only as an AAR, which Maven can't put on this
 * build's class path): where a map's tiles come from, by name.
 */
package org.osmdroid.tileprovider.tilesource;

public interface ITileSource {
    String name();
}
