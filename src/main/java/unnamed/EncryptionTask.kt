/*
 * Opens a chat with the people picked (ChatSuspendLambda kind 2, run by EncryptionManager.execute):
 * the first user's direct chat, with the others invited too, made encrypted when none exists yet.
 * It gives the chat's room id, which the screen then opens.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What the chat's opening gives: its room id. */
typealias EncryptionResult = String

class EncryptionTask(
    private val bridge: ClientBridge,
    private val userId: String?,
    private val others: List<*>,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { bridge.openDirectChat(userId!!, others.map { it as String }) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
