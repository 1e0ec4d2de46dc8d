/*
 * Stand-in for Compose foundation's KeyboardActions, under its renamed name: what a text field runs
 * when the keyboard's action key is pressed. The screens give only onDone (a Function1 taking the
 * KeyboardActionScope) and leave the rest to the defaults mask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ed1 {
    public final Function1 onDone;

    public ed1(Function1 onDone, Object onGo, int defaults) {
        this.onDone = onDone;
    }
}
