/*
 * Stand-in for the Compose runtime (served only by Google's repository): an IntObjectMap: values by
 * int key.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectCache {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return this.map.get(key);
    }

    public void put(int key, Object value) {
        this.map.put(key, value);
    }
}
