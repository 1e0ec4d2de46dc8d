/*
 * Draws a painter into a DrawScope. It applies the stored size, packs the brush and shape into a
 * kind-17 Payload, passes that payload with the painter's bounds to Painter.draw, and then calls
 * RoomIcons.finishDraw.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsApplier implements Function1 {
    public float size;
    public Painter painter;
    public Brush brush;
    public Shape shape;

    @Override
    public final Object invoke(Object obj) {

        DrawScope scope = (DrawScope) obj;
        scope.applySize(this.size);
        Painter painter = this.painter;
        Brush brush = this.brush;
        Shape shape = this.shape;
        Payload payload = new Payload((byte) 17);

        payload.brush = brush;
        payload.shape = shape;
        // Orders the brush and shape stores before the payload is handed to draw.
        VarHandle.storeStoreFence();
        painter.draw(scope, PainterUtils.toSize(painter.bounds.packed()), payload);
        RoomIcons.finishDraw(painter, scope);

        return Unit.INSTANCE;
    }
}
