/*
 * One of the names the code gives kotlin.jvm.functions.Function4; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
