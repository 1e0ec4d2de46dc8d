/*
 * Stand-in for Compose UI: the renamed name the room screen gives the Density it reads from
 * LocalDensity (the chat screen's Density2 is one), to turn the measured pixels of its bottom bar into
 * dp. See Density.
 */
package unnamed;

public interface rf0 extends Density {
}
