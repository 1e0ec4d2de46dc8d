/*
 * Stand-in for material3: the renamed holder of TextButton (n) and of the homeserver icon's getter
 * (H); g reads the Boolean a state holds. See Buttons and MaterialIcons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class th {
    private th() {
    }

    /** TextButton. */
    public static void n(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** Dns, the homeserver icon. */
    public static s61 H() {
        return MaterialIcons.dns();
    }

    public static boolean g(State state) {
        return (Boolean) state.getValue();
    }
}
