/*
 * One of the names the code gives kotlin.coroutines.Continuation; it adds nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface p90 extends Continuation<Object> {
}
