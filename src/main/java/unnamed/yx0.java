/*
 * One of the names the code gives kotlin.jvm.functions.Function1; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface yx0 extends Function1<Object, Object> {
}
