/*
 * th is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose parts: n is material3's TextButton, which
 * the room settings invite people with (parameters onClick, modifier, enabled, shape, colors,
 * border and content, a Function3 taking the button's RowScope; see Buttons); H is the getter of
 * the homeserver icon (see MaterialIcons); g reads the Boolean a state holds; T is
 * Modifier.windowInsetsPadding, which the room screen's bottom bar takes (see g6.R).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class th {
    private th() {
    }

    public static void n(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** Dns, the homeserver icon. */
    public static s61 H() {
        return MaterialIcons.dns();
    }

    public static boolean g(State state) {
        return (Boolean) state.getValue();
    }

    /** Modifier.windowInsetsPadding(insets): the space the named bars take. See InsetsPadding. */
    public static Modifier2 T(Modifier modifier, String insets) {
        return modifier.then(new InsetsPadding(insets));
    }
}
