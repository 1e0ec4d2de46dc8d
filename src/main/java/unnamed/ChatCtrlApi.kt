/*
 * The session's homeserver requests that a screen sends and waits on, run off the main thread
 * (runRequest): a user search for a query (QueryRequest) and the user's new display name
 * (TextRequest).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatCtrlApi(@JvmField val session: MatrixSyncManager) {

    companion object {
        suspend fun runRequest(request: suspend () -> Any?): Any? = withContext(Dispatchers.IO) { request() }
    }
}
