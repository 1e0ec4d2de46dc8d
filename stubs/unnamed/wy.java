/*
 * Stand-in for the Compose runtime (served only by Google's repository): a layout node as a state
 * holder attaches to it.
 */
package unnamed;

public interface wy {
}
