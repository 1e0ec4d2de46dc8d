/*
 * WidgetState is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: the filled
 * Button that the profile screen starts a chat with. See Buttons.button.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WidgetState {
    private WidgetState() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }
}
