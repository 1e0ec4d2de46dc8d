/*
 * What holds the scope SuspendStateLambda kind 12 cancels after a short wait.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopeOwner {
    val scope: CoroutineScope
}
