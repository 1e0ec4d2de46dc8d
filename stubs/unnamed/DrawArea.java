/*
 * Part of the Compose stand-in: a draw scope (CanvasDrawScope): what it draws on and how big it is
 * (drawState: the canvas and the size, packed with the width in the high 32 bits), and the stroke
 * paint it made the first time something was stroked, kept for later strokes.
 */
package unnamed;

public final class DrawArea {
    public final DrawState drawState;
    public PaintWrapper strokePaint;

    public DrawArea(CanvasProxy canvas, long size) {
        drawState = new DrawState(canvas, size);
    }

    public long size() {
        return drawState.size;
    }

    /** The canvas and size a draw scope draws with (DrawParams). */
    public static final class DrawState {
        public final CanvasProxy canvas;
        public final long size;

        DrawState(CanvasProxy canvas, long size) {
            this.canvas = canvas;
            this.size = size;
        }
    }
}
