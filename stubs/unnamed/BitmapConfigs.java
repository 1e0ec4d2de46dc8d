/*
 * Stand-in for Coil's bitmap configs, all of them in order.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static final Bitmap.Config[] VALUES = Bitmap.Config.values();

    private BitmapConfigs() {
    }
}
