/*
 * Stand-in for Compose: materializeModifier (the modifier a node takes, see ModifierMaterializer)
 * and the clickable modifier, under the names one group of screens reads them by.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class MotionUtils {
    MotionUtils() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 applyModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 composed(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 rememberModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return ClickableElement.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    public static Modifier2 Z(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }
}
