/*
 * One of the names the code gives kotlin.jvm.functions.Function1: an action given a value (a
 * field's new text, the id of a room to open). Callback1 is one too. It adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueAction extends Function1<Object, Object> {
}
