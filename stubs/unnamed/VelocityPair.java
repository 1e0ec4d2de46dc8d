/*
 * Part of the Compose stand-in (Compose ui's VelocityTracker, served only by Google's repository):
 * the two axis trackers a drag feeds, x and y, each with the same uptime. The code reads them as
 * xTracker and yTracker.
 */
package unnamed;

public final class VelocityPair {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();
}
