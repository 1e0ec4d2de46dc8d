/*
 * Stand-in for osmdroid's Overlay (osmdroid comes only as an AAR, which Maven can't put on this
 * build's class path): something a map shows over its tiles.
 */
package org.osmdroid.views.overlay;

public abstract class Overlay {
}
