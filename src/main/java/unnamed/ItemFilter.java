/*
 * The keys an item list already holds (LambdaDispatcher kind 1): an entry whose key is among them is
 * not taken again.
 */
package unnamed;

import java.util.Set;

public final class ItemFilter {
    public Set<Object> keys;
}
