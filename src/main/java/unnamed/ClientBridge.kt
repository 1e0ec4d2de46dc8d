/*
 * The session as the screens hold it: the top-level screen wraps the current MatrixSyncManager in a
 * bridge (a new one whenever the manager changes) and hands the bridge down, and the screens and
 * their tasks reach the session through it. They read the manager under the names syncManager and
 * session; both are the manager the bridge was made with.
 */
package unnamed

class ClientBridge {
    lateinit var manager: MatrixSyncManager

    val syncManager: MatrixSyncManager
        get() = manager

    val session: MatrixSyncManager
        get() = manager
}
