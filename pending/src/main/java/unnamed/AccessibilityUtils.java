/*
 * Before installing a holder's accessibility delegate on a ViewGroup, raises the view's importance
 * from IMPORTANCE_AUTO (0) to 1. Any importance already set to another value is left untouched.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class AccessibilityUtils {
    public static final int IMPORTANCE_AUTO;

    public static void applyAccessibilityDelegate(ViewGroup root, AccessibilityDelegateHolder wrapper) {
        if (root.getImportantForAccessibility() == IMPORTANCE_AUTO) {
            root.setImportantForAccessibility(1);
        }
        root.setAccessibilityDelegate(wrapper.delegate);
    }

    static {
        IMPORTANCE_AUTO = 0;
    }
}
