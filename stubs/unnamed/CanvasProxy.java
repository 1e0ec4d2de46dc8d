/*
 * Part of the Compose stand-in: the canvas a draw scope draws on (Compose graphics' Canvas over
 * android.graphics.Canvas); points are Offsets, x in the high 32 bits and y in the low.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasProxy {
    public final Canvas canvas;

    public CanvasProxy(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawLine(long start, long end, PaintWrapper paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), paint.paint);
    }
}
