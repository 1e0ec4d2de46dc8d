/*
 * The name some of the code gives the session (MatrixSyncManager, which implements it): execute
 * runs a block while the sync is kept in the foreground (MatrixSyncManager.trackActivity, which a
 * ring's room check calls under this name); SuspendContinuation3 is its Java state machine's
 * continuation.
 */
package unnamed

interface MatrixClientWrapper {
    suspend fun <T> execute(block: suspend () -> T): T
}
