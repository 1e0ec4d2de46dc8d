/*
 * Stand-in for Compose: a holder of the clickable modifier (see ClickableElement) and of
 * materializeModifier (see MotionUtils).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object onClickLabel, Object role, Function0 onClick,
            int defaults) {
        return ClickableElement.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }
}
