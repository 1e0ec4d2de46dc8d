/*
 * One of the names the code gives kotlin.coroutines.CoroutineContext; it adds nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ma0 extends CoroutineContext {
}
