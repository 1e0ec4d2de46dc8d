/*
 * One of the names the code gives kotlinx.coroutines.CoroutineScope; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {

    /** The scope's context (getCoroutineContext), under the name the merged coroutines read it by. */
    default kotlin.coroutines.CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
