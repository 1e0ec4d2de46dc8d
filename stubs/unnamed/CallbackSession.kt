/*
 * Stand-in for the Compose session IncomingCallWakeLock's element tracking (kind 0, which nothing
 * in the tree builds) runs through: target is the element it follows, and run runs the tracking's
 * action (ScopedAction kind 8) and then its completion (CompletionAction kind 5). Only the members
 * the tracking calls are declared.
 */
package unnamed

interface CallbackSession {
    var target: Any?

    suspend fun run(action: ScopedAction, completion: CompletionAction)
}
