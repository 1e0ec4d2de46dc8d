/*
 * Iterable over a source with a reversed flag and a comparator action. Each call to iterator
 * builds a new WrappedIterator over a fresh source iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class WrappedIterable implements SourceIterable {
    public final SourceIterable source;
    public final SuspendAction comparator;
    public final boolean reversed;

    public WrappedIterable(SourceIterable source, boolean reversed, SuspendAction comparator) {
        this.source = source;
        this.reversed = reversed;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        WrappedIterator iterator = new WrappedIterator((byte) 0);
        iterator.owner = this;
        iterator.source = this.source.iterator();
        // The index starts at -1, before the first element. The fence orders these field writes
        // before the iterator is returned.
        iterator.index = -1;

        VarHandle.storeStoreFence();
        return iterator;
    }
}
