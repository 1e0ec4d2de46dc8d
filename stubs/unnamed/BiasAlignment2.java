/*
 * Stand-in for Compose UI: one of the names the screens give of a box alignment. See BiasAlignment.
 */
package unnamed;

public interface BiasAlignment2 {
}
