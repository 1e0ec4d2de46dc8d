/*
 * Stand-in for the Compose runtime: the renamed name of a window's recomposer as the coroutine that
 * runs it for the window's lifecycle reads it (SuspendingLambda body 25): a is the frame clock
 * context its changes are applied in (its broadcast clock), x the animation scale the window's
 * animations run at, as a state flow the runner reads once on start.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

interface jk2 {
    val a: CoroutineContext
    val x: StateFlow<Float>
}
