/*
 * Makes a window draw behind its system bars: it turns off decor fitting, makes both bar colors
 * transparent, sets navigation-bar contrast from the second style and passes inverted flags to an
 * InsetsController.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class EdgeToEdgeStyler extends BaseEdgeToEdge {
    @Override
    public void applyEdgeToEdge(wa3 systemBarStyle, wa3 systemBarStyle2, Window window, View view, boolean z, boolean z2) {
        // These calls throw NullPointerException on any null argument before the window is
        // changed.
        systemBarStyle.getClass();
        systemBarStyle2.getClass();
        window.getClass();
        view.getClass();
        window.setDecorFitsSystemWindows(false);
        // A color value of 0 is fully transparent in Android's ARGB encoding.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group = null;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }
        if (group != null) {
            // Walks the children up to the first one tagged with a four-entry list
            ViewChildIterator children = new ViewChildIterator((byte) 3);
            children.group = group;
            // Orders the write of the group field before any later stores.
            VarHandle.storeStoreFence();
            while (children.hasNext()) {
                Object tag = ((View) children.next()).getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && list.get(0) instanceof ViewTagEntry) {
                        for (Object item : (Iterable) tag) {}
                        break;
                    }
                }
            }
        }
        // Contrast is enforced only when the second style's a field equals 0.
        window.setNavigationBarContrastEnforced(systemBarStyle2.a == 0);
        InsetsController insetsController = new InsetsController(window, view);
        insetsController.i(!z);
        insetsController.g(!z2);
    }
}
