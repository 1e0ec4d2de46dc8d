/*
 * The key of a home list row (kind 8, the only kind built): a RoomSummary's room id, so a row
 * keeps its remembered state while rooms above it come and go.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawableSpec implements Function1<Object, Object> {
    public final byte kind;

    public DrawableSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object room) {
        return ((RoomSummary) room).roomId;
    }
}
