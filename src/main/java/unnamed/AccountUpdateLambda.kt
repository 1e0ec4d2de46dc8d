/*
 * Ignores a user for the account (J64): the user id goes to the account's ignored users through
 * its Client (run by AccountService.withClient); the caller adds it to the list it shows once this
 * has worked.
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
        suspend { account.session.client.ignoreUser(userId) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
