/*
 * One of the names the code gives kotlin.jvm.functions.Function2; a suspending function of one argument, whose second argument is the caller's continuation; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendAction extends Function2<Object, Object, Object> {
}
