/*
 * The app graph as the login and session code reach it: the saved-session store, the client
 * factory, the login helper, the login redirect scheme, the app scope and the settings, and
 * connect, which opens and publishes a session from its saved parameters. stateHolder holds the
 * chat settings (BackupSettings) that the room screens read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class SessionController : SignInCallbacks {
    lateinit var store: SessionStore
    lateinit var worker: ClientBuilderFactory
    lateinit var helper: LoginSession
    lateinit var label: String
    lateinit var scope: CoroutineScope
    lateinit var stateHolder: BackupSettings

    abstract suspend fun connect(params: SessionParams): MatrixSyncManager?
}
