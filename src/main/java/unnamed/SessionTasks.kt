/*
 * The work a signed-in session starts once its sync is set up. It holds the session's verification
 * delegate, whose state the verification screen follows; run registers that delegate with the
 * SDK, so verification requests from the user's other sessions reach the app from the start and
 * not only once the user opens the verification screen.
 */
package unnamed

class SessionTasks(@JvmField val manager: MatrixSyncManager) {
    val verification = SessionVerificationDelegate(manager, EventChannel<Any?>(VerificationNone.instance))

    suspend fun run() {
        verification.loadController()
    }
}
