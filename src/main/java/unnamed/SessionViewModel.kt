/*
 * The graph (SessionController) as the restore at start (BackgroundTask variant 0) names it: its
 * state is the session's stateFlow, a StoredSession is the SessionParams saved in the session
 * store, and restoreSession opens one (connect: the session, or null when it can't be opened).
 * updateState is kotlinx's StateFlowImpl.updateState, which that restore calls on the state: it
 * sets the value when expected is null or is the current value, and says whether it did.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias SessionViewModel = SessionController

typealias StoredSession = SessionParams

val SessionController.state: MutableStateFlow<SessionState>
    get() = stateFlow

suspend fun SessionController.restoreSession(session: StoredSession): MatrixSyncManager? = connect(session)

fun <T> MutableStateFlow<T>.updateState(expected: T?, update: T): Boolean {
    if (expected == null) {
        value = update
        return true
    }
    return compareAndSet(expected, update)
}
