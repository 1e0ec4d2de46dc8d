/*
 * Opens the direct chat with a user picked in the new-chat screen (kind 0) through the first
 * commit's direct chat opening (ChatActionCoroutine kind 7): the session gives the room (the chat
 * the user already has with them, or a new one), which goes to onSuccess to be opened; a failure is
 * shown in the snackbar instead. Either way the busy state, which held the user's id while the chat
 * was being opened, is cleared at the end.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileUpdateCoroutine(
    private val client: ClientBridge,
    private val userId: String,
    private val onSuccess: Function1<Any?, Any?>,
    private val snackbar: Callback,
    private val busy: State<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatActionCoroutine(7, client, userId, onSuccess, snackbar).invoke(scope)
        busy.setValue(null)
    }
}
