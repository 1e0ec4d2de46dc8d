/*
 * Stand-in for the Compose runtime (served only by Google's repository): a map from long keys
 * (pointer ids) to values (LongSparseArray).
 */
package unnamed;

import java.util.HashMap;

public final class PathSet {
    private final HashMap<Long, Object> map;

    public PathSet() {
        this(10);
    }

    public PathSet(int capacity) {
        this.map = new HashMap<>(Math.max(capacity, 1));
    }

    public Object get(long key) {
        return this.map.get(key);
    }

    public void put(long key, Object value) {
        this.map.put(key, value);
    }

    public void remove(long key) {
        this.map.remove(key);
    }

    public int size() {
        return this.map.size();
    }
}
