/*
 * Sets a view's pointer icon to the system icon named by a CustomPointerIcon's type, or to
 * TYPE_DEFAULT otherwise. setPointerIcon is called only when cb1.o returns false for the current
 * and chosen icons.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void updatePointerIcon(View view, PointerIconType iconType) {
        Context context;
        PointerIcon systemIcon;
        context = view.getContext();
        // Any other PointerIconType, and a null iconType, falls back to TYPE_DEFAULT, since
        // instanceof is false for null.
        if (iconType instanceof CustomPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((CustomPointerIcon) iconType).type);
        } else
            systemIcon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
        if (!cb1.o(view.getPointerIcon(), systemIcon))
            view.setPointerIcon(systemIcon);
    }
}
