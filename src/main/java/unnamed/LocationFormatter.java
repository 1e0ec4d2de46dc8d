/*
 * A place as the map screens write it out under the map (the map dialog's position line,
 * ChatDetailsComposable kind 0; the location picker's card, LambdaDispatcher kind 0 through
 * PlaceFormatter): latitude and longitude in degrees to five decimals (about a metre), with the
 * hemispheres' signs, e.g. "50.85000, 4.35000".
 */
package unnamed;

import java.util.Locale;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String format(LocationInfo location) {
        return String.format(Locale.ROOT, "%.5f, %.5f", location.latitude, location.longitude);
    }
}
