/*
 * Ignores a user for the account: the user id goes to the account's ignored users through
 * the first commit's UserActionJob.ignore on the account's session (run by
 * AccountService.withClient); the caller adds it to the list it shows once this has worked.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccountUpdateLambda(
    private val account: AccountService,
    private val userId: String,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { UserActionJob(ClientBridge().also { it.manager = account.session }, userId).ignore() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
