/*
 * Stand-in for androidx.activity's SystemBarStyle (served only by Google's repository), under its
 * shrunk name: how a system bar looks when an activity draws edge to edge. a is the night mode the
 * style is fixed to (0 follows the system, 2 is always dark), and detectDarkMode tells from the
 * resources whether the bar's content shows on a dark background.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class wa3 {
    public final int a;
    public final Function1 detectDarkMode;

    public wa3(int nightMode, Function1 detectDarkMode) {
        this.a = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
