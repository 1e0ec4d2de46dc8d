/*
 * Where a ringing call's ring comes from: this device's own ring (Device), or a call come in from
 * the room (Incoming), which the call screen answers.
 */
package unnamed;

public enum RingSource {
    Device,
    Incoming
}
