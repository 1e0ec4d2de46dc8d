/*
 * Part of the Compose stand-in: one of the names the screens give a composable lambda body with one parameter before the composer
 * and its flags: kotlin.jvm.functions.Function3. It adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
