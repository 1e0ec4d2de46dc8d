/*
 * A read-only view of a list in reverse order (kotlin's asReversed), as a room's media and files
 * page walks its timeline with it: an index counts from the list's end, and its list iterator is a
 * ReversedIterator over the list's own iterator, which the page steps backwards directly. Changes
 * of the list show through the view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractList<Object> {
    private final List<Object> delegate;

    public ReversedList(List<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        return delegate.get(size() - 1 - index);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ReversedIterator(delegate, index);
    }
}
