/*
 * Stand-in for Coil's bitmap helpers: whether a config is the hardware one.
 */
package unnamed;

import android.graphics.Bitmap;

public final class Bitmaps {
    private Bitmaps() {
    }

    public static boolean isHardware(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
