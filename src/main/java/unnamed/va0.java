/*
 * One of the names the code gives kotlinx.coroutines.CoroutineScope; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface va0 extends CoroutineScope {
}
