/*
 * Stand-in for Compose: the renamed holder of materializeModifier (see MotionUtils), and of an
 * icon a screen builds once from its path data. R8 also put the app's settings row here (q), which
 * forwards to the app's SettingsRow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /** The app's settings switch row, which R8 put in this holder. See SettingsRow.switchRow. */
    public static void r(String title, String subtitle, boolean checked, s61 icon, boolean enabled, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        SettingsRow.switchRow(title, subtitle, checked, icon, enabled, onCheckedChange, composer, changed, defaults);
    }

    /** The app's settings choice row, which R8 put in this holder. See SettingsRow.choiceRow. */
    public static void o(String title, ArrayList options, String selected, s61 icon, Function1 onSelect, Composer composer,
            int changed) {
        SettingsRow.choiceRow(title, options, selected, icon, onSelect, composer, changed);
    }
}
