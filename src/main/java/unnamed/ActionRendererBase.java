/*
 * One of the names the code gives kotlin.jvm.functions.Function4 (the navigation graph's route
 * contents and the screen lambda factory are run through it); it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ActionRendererBase extends Function4<Object, Object, Object, Object, Object> {
}
