/*
 * Stand-in for Compose UI: the name a layout node gives the Density it lays out with. Every Density
 * is one (see Density).
 */
package unnamed;

public interface NodeDensity {
}
