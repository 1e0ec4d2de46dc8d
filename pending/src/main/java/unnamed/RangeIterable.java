/*
 * Iterates the entries of a GroupTable that follow a fixed index, guarded by the table version
 * seen when it was made. Two ranges are equal when index, version and owner match, with owner
 * compared by identity; the hash leaves out version, which keeps equal objects hashing equal.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterable implements Interval, Iterable, IterableMarker {
    public int index;
    public GroupTable owner;
    public int version;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeIterable) {
            RangeIterable other = (RangeIterable) obj;
            if (other.index == index && other.version == version && other.owner == owner) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return owner.hashCode() * 31 + index;
    }

    @Override
    public final Iterator iterator() {
        GroupTable table = owner;
        // A table changed since this range was created throws through ModCheck before any
        // iteration.
        if (table.modCount != version) {
            ModCheck.throwConcurrent();
        }
        int i = index;
        table.checkIndex(i);
        // Starts just after index and ends at index plus the value computed from the table's
        // groups for that index.
        return new RangeIterator(table, i + 1, ModCheck.computeEnd(i, table.groups) + i);
    }
}
