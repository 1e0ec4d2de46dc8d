/*
 * Implements DrawingCanvas so that every operation fails: each clip, transform, draw, layer and
 * state call throws UnsupportedOperationException without reading its arguments. It holds no
 * state, so one shared instance serves all callers, and any code path that reaches it with a real
 * drawing request fails at the first call.
 */
package unnamed;

public final class UnsupportedDrawing implements DrawingCanvas {
    /**
     * Shared instance; with no fields and no behavior other than throwing, any separate instance
     * would act the same.
     */
    public static final UnsupportedDrawing instance = new UnsupportedDrawing();

    /**
     * Arguments are never read, so null paths or paints make no difference before the exception.
     */
    @Override public final void clipPath(n8 path) { throw new UnsupportedOperationException(); }
    @Override public final void clipRect(float left, float top, float right, float bottom, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void concat(float[] matrix) { throw new UnsupportedOperationException(); }
    @Override public final void drawArc(float left, float top, float right, float bottom, float start, float sweep, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawCircle(float radius, long center, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawImage(Geometry geometry, long offset, long size, long destination, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawLine(long start, long end, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawPath(Geometry geometryPath, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawRect(n8 rect, g8 paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawVertices(pk2 geometryVertices, g8 paint) { throw new UnsupportedOperationException(); }
    /**
     * Even state calls such as endLayer, reset, restore and save throw, so callers cannot pair
     * save and restore on this canvas.
     */
    @Override public final void endLayer() { throw new UnsupportedOperationException(); }
    @Override public final void reset() { throw new UnsupportedOperationException(); }
    @Override public final void restore() { throw new UnsupportedOperationException(); }
    @Override public final void rotate(float degrees) { throw new UnsupportedOperationException(); }
    @Override public final void save() { throw new UnsupportedOperationException(); }
    @Override public final void saveLayer(float left, float top, float right, float bottom, int flags) { throw new UnsupportedOperationException(); }
    @Override public final void scale(float scaleX, float scaleY) { throw new UnsupportedOperationException(); }
    @Override public final void translate(float dx, float dy) { throw new UnsupportedOperationException(); }
}
