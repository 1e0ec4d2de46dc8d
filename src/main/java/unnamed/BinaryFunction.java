/*
 * One of the names the code gives kotlin.jvm.functions.Function2; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
