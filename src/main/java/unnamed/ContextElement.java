/*
 * One of the names the code gives kotlin.coroutines.CoroutineContext.Element; it adds nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
