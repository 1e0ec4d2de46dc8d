/*
 * The signed-in account's own settings as the account screens act on them: withClient runs a
 * block that calls the account's Client on the IO dispatcher (a Function2 of its scope and
 * continuation, as AccountFetchLambda and AccountUpdateLambda are), for the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

class AccountService(@JvmField val session: MatrixSyncManager) {
    companion object {
        @JvmStatic
        fun withClient(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
            ot3.a0(Dispatchers.IO, block, continuation)
    }
}
