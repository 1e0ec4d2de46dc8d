/*
 * Stand-in for androidx.activity's SystemBarStyle under the name the call screen builds it by;
 * see wa3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BarStyle extends wa3 {
    public BarStyle(int nightMode, Function1 detectDarkMode) {
        super(nightMode, detectDarkMode);
    }
}
