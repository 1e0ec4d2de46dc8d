/*
 * Restores the saved session at start, on the graph's scope. It first looks in the session store
 * on the IO dispatcher: with nothing saved the state becomes Disconnected and the sign-in screen
 * shows. A saved session is opened through the graph's connect; when that fails the state becomes
 * ErrorState with couldn_t_open_your_saved_session. Only a state still at InitialState is replaced,
 * so a sign-in that finished first wins. The Java form is (graph, continuation, kind); kind 0 is
 * the one ChatCtrlApp launches.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class InitTask(
    private val controller: SessionController,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.stateFlow
        val saved = withContext(Dispatchers.IO) { controller.store.load() }
        if (saved == null) {
            state.compareAndSet(InitialState, Disconnected(null))
            return
        }
        if (state.value != InitialState) {
            return
        }
        if (controller.connect(saved) != null) {
            return
        }
        val message = Strings.format(arrayOf<Any>(), 0, AppContext.context, R.string.couldn_t_open_your_saved_session)
        state.compareAndSet(InitialState, ErrorState(message))
    }
}
