/*
 * Three entry points fetch, on the IO dispatcher, the page the sign-in form's browser buttons open:
 * single sign-on goes through SyncServiceTask, and OAuth sign-in and account creation go through
 * OAuthLoginUrlFetcher with its flag false or true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoroutineLauncher.withContext
import unnamed.SuspendStateLambda as SyncServiceTask

suspend fun startSyncRestart(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        SyncServiceTask(session.syncService, null, 0)
    )
}

suspend fun startSyncRestartForced(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        OAuthLoginUrlFetcher(session.syncService, false)
    )
}

suspend fun startSyncRestartAlways(session: SessionController): Any? {
    return withContext(
        Dispatchers.IO,
        OAuthLoginUrlFetcher(session.syncService, true)
    )
}
