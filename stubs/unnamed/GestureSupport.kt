/*
 * Part of the Compose stand-in (Compose foundation's gesture support, served only by Google's
 * repository), in the form a hand-written state machine calls it: with its own continuation,
 * returning COROUTINE_SUSPENDED while it waits. runPointerBlock is awaitEachGesture: it runs block,
 * the handling of one gesture, on the pointer input scope again and again for as long as the
 * calling coroutine is active, so each gesture starts the block afresh.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object GestureSupport {
    // A block is one of the code's suspending-lambda classes, so it is taken as a function object
    // and run as the suspending block it is.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runPointerBlock(scope: GestureScope, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        val gesture = block as suspend GestureScope.() -> Unit
        return (suspend {
            while (currentCoroutineContext().isActive) {
                gesture(scope)
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
