/*
 * How the location dialog (ChatDetailsComposable kind 0) writes a place: format gives the position
 * it shows, latitude and longitude in degrees to five places (about a metre), in the same form
 * whatever the device's language; geoUri the place's geo link (RFC 5870), with the accuracy as its
 * "u" parameter when the place has one, which the dialog opens in a map app and copies.
 */
package unnamed;

import java.util.Locale;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String format(LocationInfo location) {
        return String.format(Locale.ROOT, "%.5f, %.5f", location.latitude, location.longitude);
    }

    public static String geoUri(LocationInfo location) {
        String uri = "geo:" + location.latitude + "," + location.longitude;
        return location.accuracy == null ? uri : uri + ";u=" + location.accuracy;
    }
}
