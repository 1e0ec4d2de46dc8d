/*
 * An action waiting to run, which SuspendStateLambda kind 13 runs: execute in its compiled form
 * gives COROUTINE_SUSPENDED while it runs.
 */
package unnamed

import kotlin.coroutines.Continuation

interface PendingAction {
    fun execute(continuation: Continuation<*>): Any?
}
