/*
 * What the location picker's selection state holds once a place was picked (MapScreens
 * showMapWithCard): a PlaceState. While it holds one, the picker asks to send it.
 */
package unnamed;

public interface MapSelection {
}
