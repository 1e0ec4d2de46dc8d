/*
 * Stand-in for androidx.activity's EdgeToEdgeImpl (served only by Google's repository): what lays a
 * window out behind its system bars for one platform level.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class BaseEdgeToEdge {
    public abstract void applyEdgeToEdge(wa3 statusBarStyle, wa3 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
