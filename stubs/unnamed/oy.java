/*
 * Stand-in for the Compose runtime: a renamed name of a read-only State. See State.
 */
package unnamed;

public interface oy {
    Object getValue();
}
