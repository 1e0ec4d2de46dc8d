/*
 * Where the app's session stands, as the graph's stateFlow publishes it: InitialState until the
 * start has looked for a saved session, Connected while a session is open, Disconnected after
 * sign-out or when nothing was saved (with the user id it ended for, when known), and ErrorState
 * when a saved session could not be opened, with the message to show.
 */
package unnamed

sealed interface SessionState

object InitialState : SessionState

class Connected(val session: MatrixSyncManager) : SessionState

class Disconnected(val id: String?) : SessionState

class ErrorState(val message: String) : SessionState
