/*
 * RoomUpdateCoroutine, the name a tap in a space's list (UserProfileLambda kind 1) launches the
 * join of the space's room by, is ChatSuspendLambda kind 8: the room is joined through the
 * session's client off the main thread; a join moves the counter on by one, which makes the screen
 * load the space's rooms again; a failure is shown as a long toast, with the generic "couldn't
 * join" text when the error has none of its own. Either way the busy state, which held the room's
 * id during the join, is cleared at the end.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class RoomUpdateCoroutine(
    spaces: SpaceServiceProvider,
    room: RoomSummary,
    counter: RetryCounter,
    context: Context,
    busy: State<*>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> by ChatSuspendLambda(
    spaces, room, counter, context, busy as MutableStateValue, completion as Continuation<Any?>?
)
