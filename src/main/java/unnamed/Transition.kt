/*
 * A transition SuspendStateLambda kind 3 moves to a target state; moveTo in its compiled form
 * gives COROUTINE_SUSPENDED while the move runs.
 */
package unnamed

import kotlin.coroutines.Continuation

interface Transition {
    fun moveTo(target: TransitionTarget, continuation: Continuation<*>): Any?
}
