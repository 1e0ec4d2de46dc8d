/*
 * One of the names the code gives kotlin.jvm.functions.Function1; what is given one is given a
 * ValueAction too. It adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object>, ValueAction {
}
