/*
 * Stand-in for androidx.activity's SystemBarStyle under the name the main screen builds it by;
 * see wa3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenConfig extends wa3 {
    public ScreenConfig(int nightMode, Function1 detectDarkMode) {
        super(nightMode, detectDarkMode);
    }
}
