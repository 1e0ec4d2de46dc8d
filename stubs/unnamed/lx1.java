/*
 * Stand-in for androidx.collection: the renamed name of MutableLongObjectMap, a map keyed by a
 * long (a selectable's id): e gets the value under a key (null when there is none), i puts one.
 */
package unnamed;

import java.util.HashMap;

public final class lx1 {
    private final HashMap<Long, Object> entries = new HashMap<>();

    public Object e(long key) {
        return entries.get(key);
    }

    public void i(long key, Object value) {
        entries.put(key, value);
    }
}
