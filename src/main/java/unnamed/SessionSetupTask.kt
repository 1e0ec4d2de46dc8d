/*
 * The setup that the restore at start (BackgroundTask variant 0) runs on the IO dispatcher before
 * it looks at the state (kind 6): with no session saved in the session store there is nothing to
 * restore, and a state still at InitialState becomes Disconnected, so the sign-in shows.
 */
package unnamed

import kotlin.coroutines.Continuation

class SessionSetupTask(private val controller: SessionController, completion: Continuation<*>?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (controller.store.load() == null) {
            controller.stateFlow.compareAndSet(InitialState, Disconnected(null))
        }
        return Unit
    }
}
