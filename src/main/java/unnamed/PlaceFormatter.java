/*
 * LocationFormatter under the name the location picker's card (LambdaDispatcher kind 0) calls it
 * by.
 */
package unnamed;

public final class PlaceFormatter {
    private PlaceFormatter() {
    }

    public static String format(Place place) {
        return LocationFormatter.format(place);
    }
}
