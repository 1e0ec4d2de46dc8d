/*
 * Immutable wrapper around a map; equality and hash come only from that map, and EMPTY is one
 * shared instance whose map is empty and frozen.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;
    public Map data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.data, ((Extras) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes data is not null, which holds for EMPTY.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map frozen = MapHelpers.freeze(linkedHashMap);
        Extras extras = new Extras();
        extras.data = frozen;
        // Makes sure data is written before EMPTY can be seen by other threads.
        VarHandle.storeStoreFence();
        EMPTY = extras;
    }

    /*
     * Coil's extras lookups, merged into this name: a request's extra (or the key's default when the
     * request leaves it out), the same for the options a keyer is given, and null-safe equality.
     */
    public static Object get(PagingSource request, SizeKey key) {
        Map extras = request.extras;
        return extras != null && extras.containsKey(key) ? extras.get(key) : key.defaultValue;
    }

    public static Object getOption(SizeHolderKey options, SizeKey key) {
        Map extras = options.extras;
        return extras != null && extras.containsKey(key) ? extras.get(key) : key.defaultValue;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
