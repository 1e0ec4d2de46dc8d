/*
 * One of the names the code gives kotlin.jvm.functions.Function1: what the user profile does with
 * a user or a room it leads to (verify the user, open the chat with them); it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UserAction extends Function1<Object, Object> {
}
