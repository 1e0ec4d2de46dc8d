/*
 * Stand-in for the Compose runtime: the name under which a layout node reads a composition local
 * out of its resolved CompositionLocalMap (MediaFilter.lookup): the value provided, or the local's
 * default.
 */
package unnamed;

public interface ModifierKey {
    <T> T get(CompositionLocal<T> local);
}
