/*
 * The session's homeserver requests that a screen sends and waits on, run off the main thread
 * (runRequest): a user search for a query (QueryRequest) and the user's new display name
 * (TextRequest). Its session is the user directory that the user search reads (UserDirectory).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatCtrlApi(@JvmField val session: MatrixSyncManager) : UserDirectory {
    override val clientBridge: MatrixSyncManager
        get() = session

    companion object {
        suspend fun runRequest(request: suspend () -> Any?): Any? = withContext(Dispatchers.IO) { request() }
    }
}
