/*
 * The restore at start's look-up (BackgroundTask variant 0, kind 1 here), run on the IO
 * dispatcher: the session saved in the session store (its StoredSession), or null when none is.
 */
package unnamed

import kotlin.coroutines.Continuation

class SessionLookupTask(private val controller: SessionController, completion: Continuation<*>?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = controller.store.load()
}
