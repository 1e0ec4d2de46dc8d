/*
 * Stand-in for the Compose runtime: the renamed name of a read-only State. See State.
 */
package unnamed;

public interface e63 {
    Object getValue();
}
