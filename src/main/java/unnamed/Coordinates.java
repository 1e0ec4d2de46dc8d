/*
 * A LocationInfo under the name the map screens give it (MapScreens, the map dialog's body in
 * CallEntryAction): the place a location message's geo URI names (CoordinatesFactory parses it).
 */
package unnamed;

public class Coordinates extends LocationInfo {
    public Coordinates(double latitude, double longitude, Float accuracy) {
        super(latitude, longitude, accuracy);
    }
}
