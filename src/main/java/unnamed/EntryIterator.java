/*
 * One of the names the code gives the iterator of kotlin.collections.AbstractList, here over an
 * enum's entries list: it walks the list from its first element on.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator {
    private final Iterator iterator;

    public EntryIterator(List list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
