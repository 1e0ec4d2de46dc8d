/*
 * A contract for objects that expose a string key through getKey.
 */
package unnamed;

public interface KeyedItem {
   String getKey();
}
