/*
 * Three entry points run sync-service work on the IO dispatcher. One goes through SyncServiceTask,
 * and the other two go through OAuthLoginUrlFetcher with its flag false or true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startSyncRestart(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        SyncServiceTask(session.syncService, null, 0)
    )
}

suspend fun startSyncRestartForced(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        OAuthLoginUrlFetcher(session.syncService, false, null)
    )
}

suspend fun startSyncRestartAlways(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        OAuthLoginUrlFetcher(session.syncService, true, null)
    )
}
