/*
 * One of the names the code gives kotlin.jvm.functions.Function3; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ny0 extends Function3<Object, Object, Object, Object> {
}
