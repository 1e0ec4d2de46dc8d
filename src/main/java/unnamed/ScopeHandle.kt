/*
 * The name the merged coroutine classes give kotlinx.coroutines.CoroutineScope, the receiver a
 * launched block gets. They read the scope's context through its getter, as compiled code does,
 * so that getter is given here as a function.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias ScopeHandle = CoroutineScope

fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext
