/*
 * Opens the account's secrets on this device with a recovery key (ChatSuspendLambda kind 11, run
 * by EncryptionManager.execute; kind 2 of this class): UserActionJob's recover, which fails when
 * the key is wrong. Kinds 4 and 8 are Compose's (see their constructors).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RecoveryTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    constructor(bridge: ClientBridge, key: String, completion: Continuation<*>?, kind: Byte) : this(bridge, key, kind)

    /**
     * Kind 4, material3's: the block that restartable (BiometricManagerHelper.execute) runs on each
     * new set of anchors of a drag (runRecovery): the drag block, with the state as its scope.
     */
    constructor(block: DragBlock, state: SessionData, completion: Continuation<*>?, kind: Byte) : this(block, state, kind)

    /**
     * Kind 8, Compose foundation's: a responder node (Receiver2) bringing a child, its coordinates
     * and its bounds, into its own view, in the scope where SaveFileAction kind 0 launches it. The
     * Compose stand-in lays nothing out, so this kind refuses.
     */
    constructor(node: Receiver2, child: Source, bounds: Sink, completion: Continuation<*>?, kind: Byte) : this(node, child, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 8) {
            throw UnsupportedOperationException("the Compose stand-in lays nothing out, so nothing is brought into view")
        }
        if (kind.toInt() == 4) {
            return suspend {
                (first as DragBlock).invoke(second as SessionData, scope as ValueSource)
            }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
        return suspend {
            UserActionJob(first as ClientBridge, second as String).recover()
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
