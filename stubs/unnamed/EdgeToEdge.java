/*
 * Stand-in for androidx.activity's enableEdgeToEdge (served only by Google's repository): lets an
 * activity's window draw behind its status and navigation bars with the given bar styles, each
 * bar's content light or dark as its style detects from the resources. The screens call it as
 * Streams.setup and UiUtils.enableEdgeToEdge.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(Activity activity, wa3 statusBarStyle, wa3 navigationBarStyle) {
        Window window = activity.getWindow();
        View view = window.getDecorView();
        boolean statusBarIsDark = (Boolean) statusBarStyle.detectDarkMode.invoke(view.getResources());
        boolean navigationBarIsDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(view.getResources());
        new EdgeToEdgeStyler().applyEdgeToEdge(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
