/*
 * Effect blocks that a screen launches, chosen by kind. Kind 20 is the security page's: it reads
 * this device of the session (first, a MatrixSyncManager) into the state the "This device" section
 * shows (second): the device id and the device's session key (its ed25519 key), the key null while
 * the SDK has none.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LaunchedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val session = first as MatrixSyncManager
            (second as State<*>).setValue(ThisDevice(session.deviceId, session.client.encryption().ed25519Key()))
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** This device of the session as the security page shows it. */
class ThisDevice(@JvmField val deviceId: String, @JvmField val sessionKey: String?)
