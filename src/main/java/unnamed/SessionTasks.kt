/*
 * The work a signed-in session starts once its sync is set up. It holds the session's verification
 * delegate, whose state the verification screen follows; run loads the delegate's verification
 * controller (RoomInfoUpdateTask kind 25), which registers the delegate with the SDK, so
 * verification requests from the user's other sessions reach the app from the start and not only
 * once the user opens the verification screen.
 */
package unnamed

class SessionTasks(@JvmField val manager: MatrixSyncManager) {
    val verification = SessionVerificationDelegate(manager, EventChannel<Any?>(VerificationNone.instance))

    suspend fun run() {
        RoomInfoUpdateTask(verification, 25).invoke(null)
    }
}
