/*
 * The key of a lazy list's item at an index, for lists built from a List with a key function
 * (items(list, key)). Kind 21 (the only kind built) gives the key function (ctx) the item of list
 * (ref1) at the index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements UnaryFunction {
    public final byte kind;
    public Object ctx;
    public Object ref1;

    public ItemKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Function1) ctx).invoke(((List) ref1).get((Integer) index));
    }
}
