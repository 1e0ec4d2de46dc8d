/*
 * Presents the values of a backing map as a Collection without copying them. Variant 0 reads and
 * writes through an ArrayMap2, and any other variant through a ValueStore. Each method casts
 * backing to the type its variant expects, so a mismatched pair fails with ClassCastException.
 * Removal and clearing reach the backing map, while adding is never supported.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, MapMarker {
    public final byte variant;
    /**
     * Holds either the ArrayMap2 or the ValueStore; the constructor does not check it against the
     * variant.
     */
    public final Object backing;

    public MapValuesView(Object obj, byte n) {
        this.variant = n;
        this.backing = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.variant) {
            case 0: {
                collection.getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                // AbstractCollection.addAll calls add for each element, so this throws
                // UnsupportedOperationException for any non-empty collection and returns false for
                // an empty one.
                return super.addAll(collection);
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0: {
                ((ArrayMap2) this.backing).clear();
                return;
            }
            default: {
                ((ValueStore) this.backing).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0: {
                return ((ArrayMap2) this.backing).containsValue(obj);
            }
            default: {
                return ((ValueStore) this.backing).containsValue(obj);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0: {
                return ((ArrayMap2) this.backing).isEmpty();
            }
            default: {
                // AbstractCollection.isEmpty compares size() with zero, so this reads the store's
                // P field.
                return super.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0: {
                ArrayMap2 arrayMap = (ArrayMap2) this.backing;
                arrayMap.getClass();
                return new MapValueIterator(arrayMap, (byte) 2);
            }
            default: {
                ValueStore store = (ValueStore) this.backing;
                // Each call builds eight fresh Segment objects, so separate iterators never share
                // segment state.
                SegmentLock[] segments = new SegmentLock[8];
                for (int n = 0; n < 8; n++) {
                    segments[n] = new Segment((byte) 2);
                }
                return new SegmentedIterator(store, segments);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0: {
                ArrayMap2 arrayMap = (ArrayMap2) this.backing;
                arrayMap.c();
                // A non-negative result from h is treated as a hit and passed to k, removing one
                // matching entry; a negative result leaves the map untouched and returns false.
                int index = arrayMap.h(obj);
                if (index >= 0) {
                    arrayMap.k(index);
                    return true;
                }
                return false;
            }
            default: {
                // AbstractCollection.remove walks iterator() and removes the first equal element
                // through that iterator.
                return super.remove(obj);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0: {
                collection.getClass();
                ((ArrayMap2) this.backing).c();
                // c runs on the map before the inherited bulk removal, which walks iterator() and
                // removes each element the argument contains.
                return super.removeAll(collection);
            }
            default: {
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0: {
                collection.getClass();
                ((ArrayMap2) this.backing).c();
                return super.retainAll(collection);
            }
            default: {
                return super.retainAll(collection);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0: {
                return ((ArrayMap2) this.backing).S;
            }
            default: {
                return ((ValueStore) this.backing).P;
            }
        }
    }
}
