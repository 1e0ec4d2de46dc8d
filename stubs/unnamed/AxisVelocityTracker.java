/*
 * Part of the Compose stand-in (Compose foundation/ui, served only by Google's repository): the
 * velocity tracker of one axis (VelocityTracker1D). A drag feeds it the pointer's position on its
 * axis with the uptime of each sample; it keeps the most recent samples in a ring, the ones a
 * fling velocity would be fitted to.
 */
package unnamed;

public final class AxisVelocityTracker implements AxisTracker {
    // A velocity is fitted to the latest samples only; older ones fall out of the ring.
    private static final int HISTORY_SIZE = 20;

    private final long[] uptimes = new long[HISTORY_SIZE];
    private final float[] points = new float[HISTORY_SIZE];
    private int index;
    private int count;

    /** Records dataPoint, the position on this axis, at timeMillis (uptime). */
    public void addDataPoint(long timeMillis, float dataPoint) {
        index = (index + 1) % HISTORY_SIZE;
        uptimes[index] = timeMillis;
        points[index] = dataPoint;
        if (count < HISTORY_SIZE) {
            count++;
        }
    }
}
