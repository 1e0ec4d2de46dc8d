/*
 * Coroutine scope helpers as the code names them: whether a scope is still active, and runScoped,
 * kotlinx's coroutineScope, which runs the block in a child scope and returns once the block and
 * every coroutine it launched have ended.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

object ScopeUtils {
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }
}
