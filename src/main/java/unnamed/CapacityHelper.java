/*
 * Another of the names the code gives kotlin.collections.MapsKt: capacity is mapCapacity, the
 * initial capacity of a hash set or map that is to hold that many entries without growing. See
 * Maps.
 */
package unnamed;

public final class CapacityHelper {
    private CapacityHelper() {
    }

    public static int capacity(int expectedSize) {
        return Maps.mapCapacity(expectedSize);
    }
}
