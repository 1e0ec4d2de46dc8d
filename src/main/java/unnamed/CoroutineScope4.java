/*
 * One of the names the code gives kotlin.jvm.functions.Function0: the screens' no-argument actions
 * (a banner's button, a sign-out or profile update started by a tap) implement it and are invoked
 * through it. It adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CoroutineScope4 extends Function0<Object> {
}
