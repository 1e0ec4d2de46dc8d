/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat (served only by Google's repository),
 * under the shrunk names the edge-to-edge set-up calls: i sets whether the status bar draws dark
 * content for a light background, g the same for the navigation bar, through the window's insets
 * controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsController {
    private final Window window;

    public InsetsController(Window window, View view) {
        this.window = window;
    }

    public void i(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    public void g(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        // A window whose decor view is not made yet has no controller; it takes the appearance
        // from the decor view's flags then.
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        } else {
            View decor = window.getDecorView();
            int flag = mask == WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
        }
    }
}
