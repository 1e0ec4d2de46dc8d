/*
 * Base for iterators over a `HashMapBuilder`, where `index` is the next slot to visit, `offset`
 * the last returned slot (-1 when none) and `count` the builder's `modCount` snapshot. `readShort`
 * instead treats `source` as a `ByteBuffer` window, with `offset` as its start and `count` as its
 * length. The no-argument constructor creates the shared registry singleton on first use.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {

    public int count;
    public Object source;
    public int offset;
    public int index;

    public MapIterator() {
        if (SharedRegistry.instance == null) {
            SharedRegistry.instance = new SharedRegistry();
        }
    }

    public final int readShort(int index) {
        if (index < this.count) {
            // Reads at `offset + index`; an index at or past `count` returns 0 instead of reading.
            return ((ByteBuffer) this.source).getShort(this.offset + index);
        }
        return 0;
    }

    public final void checkForComodification() {
        if (((HashMapBuilder) this.source).modCount != this.count) {
            throw new ConcurrentModificationException();
        }
    }

    public final void skipUnset() {
        while (true) {
            int i = this.index;
            HashMapBuilder map = (HashMapBuilder) this.source;
            // A negative `presenceArray` entry marks an empty slot, so the loop advances `index`
            // to the next occupied slot or to `length`.
            if (i >= map.length || map.presenceArray[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }

    public final boolean hasNext() {
        return this.index < ((HashMapBuilder) this.source).length;
    }

    public final void remove() {
        HashMapBuilder map = (HashMapBuilder) this.source;
        checkForComodification();
        // `next()` must have set `offset`; a second `remove()` without it fails, because `offset`
        // is reset to -1.
        if (this.offset != -1) {
            map.checkIsMutable();
            map.removeEntryAt(this.offset);
            this.offset = -1;
            // The snapshot is refreshed after this iterator's own removal so the next
            // comodification check does not fail.
            this.count = map.modCount;
            return;
        }
        Preconditions.illegalState("Call next() before removing element from the iterator.");
    }

    public MapIterator(int i) {
    }
}
