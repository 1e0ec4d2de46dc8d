/*
 * Stand-in for material3: the name of SnackbarHostState that the screens hand to the coroutines
 * that report a failure, where showSnackbar is called report; the companion's report is the
 * default-arguments form, whose mask leaves every parameter after the message at its default, and
 * show the same in its compiled form, with the caller's continuation. The
 * line of names goes on in RoomDetails, RoomDetailsHandle, p33, MessageHost and Callback, so an
 * instance of the last fits every one. See androidx.compose.material3.SnackbarHostState.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class ErrorReporter : SnackbarHostState() {
    suspend fun report(message: String) = showSnackbar(message)

    companion object {
        @JvmStatic
        suspend fun report(host: ErrorReporter, message: String, defaults: Int) = host.showSnackbar(message)

        /**
         * report in its compiled form, as a state machine written by hand calls it with itself as
         * the continuation (SendNoticeCoroutine): COROUTINE_SUSPENDED while the snackbar shows.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun show(host: ErrorReporter, message: String, continuation: Continuation<*>, defaults: Int): Any? =
            suspend { host.showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
