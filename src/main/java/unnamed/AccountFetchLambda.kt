/*
 * The account's display name, fetched from the homeserver through the account's Client (run by
 * AccountService.withClient).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccountFetchLambda(
    private val account: AccountService,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { account.session.client.displayName() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
