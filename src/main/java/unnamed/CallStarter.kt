/*
 * What a room's call button asks before it opens the call screen (CallSuspendTask's start): the
 * call setup's session check (SessionCheckTask, on the IO dispatcher) of the account's homeserver.
 * The answer is as the start reads it: the server names call services (SyncJob, the check's
 * CallCheckAllowed), it names none (Failure, CallCheckUnavailable), or the check failed, with its
 * reason as the message of an ErrorMessage.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CallStarter {
    suspend fun prepare(sync: MatrixSyncManager): Any =
        when (val check = withContext(Dispatchers.IO, SessionCheckTask(sync, 0))) {
            is CallCheckFailed -> ErrorMessage().also { it.message = check.reason }
            else -> check
        }
}
