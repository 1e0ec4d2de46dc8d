/*
 * Stand-in for the Compose runtime: the name the notification settings' section gives its
 * composable body, a Function3 of the section's column scope, the composer and the change flags.
 * It adds nothing to Function3; see ComposableFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ScaleComposable extends Function3<Object, Object, Object, Object> {
}
