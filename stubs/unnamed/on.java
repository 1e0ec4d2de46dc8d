/*
 * Stand-in for Compose UI: the renamed name of a box alignment. See BiasAlignment.
 */
package unnamed;

public interface on {
}
