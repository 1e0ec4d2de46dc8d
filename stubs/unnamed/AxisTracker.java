/*
 * Part of the Compose stand-in: the name a drag gives the velocity tracker of one axis
 * (AxisVelocityTracker, which is it); addPoint is its addDataPoint.
 */
package unnamed;

public interface AxisTracker {
    void addDataPoint(long timeMillis, float dataPoint);

    default void addPoint(long timeMillis, float dataPoint) {
        addDataPoint(timeMillis, dataPoint);
    }
}
