/*
 * Reads the place out of a location message's geo URI (RFC 5870: "geo:LAT,LON[,ALT][;u=METRES]
 * [;crs=...]"), as the map dialog (MapScreens showMapDialog) does before it shows the map. A URI
 * that names no place on the WGS-84 globe gives null, and the dialog closes itself.
 */
package unnamed;

import java.util.Locale;

public final class CoordinatesFactory {
    private CoordinatesFactory() {
    }

    public static Coordinates E(String uri) {
        String text = uri.trim();
        if (!text.toLowerCase(Locale.ROOT).startsWith("geo:")) {
            return null;
        }
        // The query part (Android's "?q=...&z=...") is not part of the place.
        int query = text.indexOf('?');
        String[] parts = (query < 0 ? text.substring(4) : text.substring(4, query)).split(";");
        String[] position = parts[0].split(",");
        if (position.length < 2 || position.length > 3) {
            return null;
        }
        double latitude;
        double longitude;
        Float accuracy = null;
        try {
            latitude = Double.parseDouble(position[0].trim());
            longitude = Double.parseDouble(position[1].trim());
            for (int i = 1; i < parts.length; i++) {
                String parameter = parts[i].trim().toLowerCase(Locale.ROOT);
                if (parameter.startsWith("u=")) {
                    accuracy = Float.parseFloat(parameter.substring(2));
                } else if (parameter.startsWith("crs=") && !parameter.equals("crs=wgs84")) {
                    // Another reference system's numbers are no latitude and longitude.
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        if (Double.isNaN(latitude) || Double.isNaN(longitude) || Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0) {
            return null;
        }
        return new Coordinates(latitude, longitude, accuracy);
    }
}
