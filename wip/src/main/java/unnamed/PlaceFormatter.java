/*
 * The text the location picker's card (LambdaDispatcher kind 0) shows under its small map for the
 * place picked: its latitude and longitude in degrees, to five decimals (about a metre), with a
 * point whatever the locale, as a geo URI writes them.
 */
package unnamed;

import java.util.Locale;

public final class PlaceFormatter {
    private PlaceFormatter() {
    }

    public static String format(Place place) {
        return String.format(Locale.ROOT, "%.5f, %.5f", place.latitude, place.longitude);
    }
}
