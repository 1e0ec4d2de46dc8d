/*
 * Stand-in for Compose: the renamed holder of materializeModifier (see MotionUtils), and of an
 * icon a screen builds once from its path data. R8 also put the app's settings row here (q), which
 * forwards to the app's SettingsRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ml3 {
    /** An icon a screen builds once from its path data and keeps here. */
    public static s61 v;

    private ml3() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 Z(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /** The app's settings row, which R8 put in this holder. See SettingsRow. */
    public static void q(String title, String subtitle, s61 icon, long titleColor, long iconColor, boolean singleLine,
            boolean warning, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        SettingsRow.row(title, subtitle, icon, titleColor, iconColor, singleLine, warning, onClick, trailing, composer, changed,
                defaults);
    }
}
