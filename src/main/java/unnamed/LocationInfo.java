/*
 * A place as a location message gives it: its latitude and longitude in degrees and, where its geo
 * URI says so, how far off it may be in metres (accuracy, the URI's "u" parameter; null when not
 * given). The map dialog shows it (the position and the accuracy line), opens it in a map app and
 * sends it on; the screens pass it to the composer, which compares it by value.
 */
package unnamed;

public class LocationInfo {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;

    public LocationInfo(double latitude, double longitude, Float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) other;
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0
                && cb1.o(accuracy, that.accuracy);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
        return result * 31 + (accuracy == null ? 0 : accuracy.hashCode());
    }
}
