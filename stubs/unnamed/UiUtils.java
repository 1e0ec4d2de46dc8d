/*
 * Stand-in for androidx.activity under the holder name the call screen reaches enableEdgeToEdge
 * by; see EdgeToEdge.
 */
package unnamed;

import android.app.Activity;

public final class UiUtils {
    private UiUtils() {
    }

    public static void enableEdgeToEdge(Activity activity, wa3 statusBarStyle, wa3 navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
