/*
 * Stand-in for androidx.core's ViewGroup.children iterator (served only by Google's repository):
 * kind 3 walks group's child views in order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewChildIterator implements Iterator<View> {
    public final byte kind;
    public ViewGroup group;
    private int index;

    public ViewChildIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
