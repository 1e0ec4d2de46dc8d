/*
 * The key of the home list's item at an index (kind 8): the row's key that spec gives for the
 * room at that index of items, as LazyListScope.items asks keys by index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomItemsLambda implements Function1<Object, Object> {
    public final byte kind;
    public Function1 spec;
    public List items;

    public RoomItemsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return spec.invoke(items.get((Integer) index));
    }
}
