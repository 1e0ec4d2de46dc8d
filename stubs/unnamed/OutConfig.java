/*
 * Stand-in for CameraX's output configuration (CameraX comes only from Google's repository): one
 * output of a camera stream. DualOutConfig pairs a primary and a secondary one and compares them
 * with their own equals and hashCode.
 */
package unnamed;

public interface OutConfig {
}
