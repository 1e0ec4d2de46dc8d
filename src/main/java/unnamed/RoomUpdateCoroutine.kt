/*
 * Joins a room of a space from the spaces screen through the session's client, off the main
 * thread. A join moves the counter on by one, which makes the screen load the space's rooms again;
 * a failure is shown as a long toast, with the generic "couldn't join" text when the error has
 * none of its own. Either way the busy state, which held the room's id during the join, is cleared
 * at the end.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.raldevex.chatctrl.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomUpdateCoroutine(
    private val spaces: SpaceServiceProvider,
    private val room: RoomSummary,
    private val counter: RetryCounter,
    private val context: Context,
    private val busy: State<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                spaces.clientHolder.client.joinRoomByIdOrAlias(room.roomId, emptyList()).close()
            }
            spaces.clientHolder.requestRoomSubscription(room.roomId)
        }
        if (result.isSuccess) {
            counter.intValue = counter.intValue + 1
        }
        result.exceptionOrNull()?.let { error ->
            val message = ErrorMessages.toErrorMessage(error).ifBlank { context.getString(R.string.spaces_join_failed) }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        busy.setValue(null)
    }
}
