/*
 * The block that signs this device in from a scanned QR code, run on the IO dispatcher by
 * StickerSendCoroutine's label 8: QrLoginCoroutine decodes and checks the code, logs in through the
 * LoginSession (restorer) and gives the restored session, a MatrixSyncManager.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RestoreBlock(
    private val restorer: SessionRestorer,
    // The raw bytes read from the QR code.
    private val code: ByteArray,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { QrLoginCoroutine(restorer, code).run() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<MatrixSyncManager>)
}
