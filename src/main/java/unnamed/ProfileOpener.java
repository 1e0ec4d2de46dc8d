/*
 * One of the names the code gives kotlin.jvm.functions.Function1: what the room details do with
 * the user of a direct chat to show their profile; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ProfileOpener extends Function1<Object, Object> {
}
