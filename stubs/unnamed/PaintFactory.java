/*
 * Part of the Compose stand-in: makes the paints drawing code sets up (Compose graphics' Paint()),
 * antialiased as Compose's are.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
