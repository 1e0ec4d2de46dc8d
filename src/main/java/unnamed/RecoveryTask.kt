/*
 * Opens the account's secrets on this device with a recovery key (ChatSuspendLambda kind 11, run
 * by EncryptionManager.execute; kind 2 of this class): UserActionJob's recover, which fails when
 * the key is wrong.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RecoveryTask(
    private val bridge: ClientBridge,
    private val key: String,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            UserActionJob(bridge, key).recover()
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
