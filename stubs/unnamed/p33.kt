/*
 * Stand-in for material3: the renamed name of SnackbarHostState that one group of coroutines uses,
 * with the static form of showSnackbar that they call with their own continuation (the
 * default-arguments bridge, whose mask leaves every parameter after the message at its default).
 * See androidx.compose.material3.SnackbarHostState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class p33 : RoomDetailsHandle() {
    companion object {
        /** showSnackbar(message) run for continuation: COROUTINE_SUSPENDED, or Unit once shown. */
        @JvmStatic
        fun b(host: p33, message: String, continuation: Continuation<Unit>, defaults: Int): Any? =
            suspend { host.showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
