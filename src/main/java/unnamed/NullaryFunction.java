/*
 * One of the names the code gives kotlin.jvm.functions.Function0; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
}
