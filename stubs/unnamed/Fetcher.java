/*
 * Stand-in for Coil's the type a keyer is registered for: whether it takes a data object.
 */
package unnamed;

public interface Fetcher {
    boolean handles(Object data);
}
