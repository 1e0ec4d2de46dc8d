/*
 * The content type of a lazy list's item at an index, for lists built from a List (items(list)):
 * kinds 11 and 17 (the two built) are the default, no type, which the item of list at the index
 * is read for.
 */
package unnamed;

import java.util.List;

public final class ContentTypeLambda implements UnaryFunction {
    public final byte kind;
    public Object ctx;

    public ContentTypeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        ((List) ctx).get((Integer) index);
        return null;
    }
}
