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
}
