/*
 * Stand-in for the Compose runtime: one of the names the screens give a read-only State. See State.
 */
package unnamed;

public interface ReadableValue {
    Object getValue();
}
