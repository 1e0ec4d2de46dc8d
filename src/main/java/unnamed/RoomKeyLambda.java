/*
 * The content type of the home list's item at an index (kind 2): every room row is drawn by the
 * same content, so every index of items has the same type, none.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomKeyLambda implements Function1<Object, Object> {
    public final byte kind;
    public List items;

    public RoomKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
