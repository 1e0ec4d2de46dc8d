/*
 * Sequence whose source is read according to kind. 0 means an Iterable, 1 a SuspendFunction2
 * turned into an iterator by AppContext.buildIterator, and 2 an Iterator returned as is. Any other
 * kind means a CharSequence walked by a CharSequenceIterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class TaggedIterable implements Sequence {

    public final byte kind;

    public TaggedIterable(byte kind) {
        this.kind = kind;
    }

    public Object source;

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return AppContext.buildIterator((SuspendFunction2) source);
            case 2:
                // The same iterator object is returned on every call, so a second pass continues
                // from wherever the first one stopped.
                return (Iterator) source;
            default:
                CharSequence sequence = (CharSequence) source;
                CharSequenceIterator charSequenceIterator = new CharSequenceIterator();
                charSequenceIterator.text = sequence;
                // The fence orders the text store before the iterator is returned.
                VarHandle.storeStoreFence();
                return charSequenceIterator;
        }
    }
}
