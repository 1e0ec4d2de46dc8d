/*
 * Coordinates under the name the location picker's card gives them (LambdaDispatcher kinds 0 and
 * 23): the place picked on the map, which the card shows on its small map and the send passes on.
 */
package unnamed;

public final class Place extends Coordinates {
    public Place(double latitude, double longitude) {
        super(latitude, longitude, null);
    }
}
