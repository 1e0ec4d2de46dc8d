/*
 * Stand-in for androidx.core (served only by Google's repository): IconCompat.toIcon: the platform
 * Icon of an IconCompat.
 */
package unnamed;

import android.graphics.drawable.Icon;
import androidx.core.graphics.drawable.IconCompat;

public final class IconConverter {
    private IconConverter() {
    }

    public static Icon toIcon(IconCompat icon) {
        return icon.toIcon(AppContext.context);
    }
}
