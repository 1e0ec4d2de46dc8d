/*
 * The list iterator of a ReversedList: it walks the underlying list's iterator (delegate) the other
 * way, its next being the delegate's previous, and its indices counted from the list's end.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversedIterator implements ListIterator<Object> {
    private final List<Object> list;
    public final ListIterator<Object> delegate;

    /** Starts before the element at index of the reversed list. */
    ReversedIterator(List<Object> list, int index) {
        this.list = list;
        this.delegate = list.listIterator(list.size() - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return list.size() - delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
