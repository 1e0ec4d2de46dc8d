/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): Logger:
 * whether a tag logs at a level.
 */
package unnamed;

import android.util.Log;

public final class InternalLoggerFactory {
    private InternalLoggerFactory() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
