/*
 * Takes the room CallSuspendTask's room request got (the direct chat with a user): handle gets the
 * request's flag, its target, its result state and the room's id. Nothing in the tree builds that
 * request, and its callers show no more of what is done with the room than these arguments, so
 * handling it is refused.
 */
package unnamed

object RoomResults {
    fun handle(flag: Boolean, target: ResultTarget, resultState: MutableState<Boolean>, roomId: String): Unit =
        throw UnsupportedOperationException("nothing in the tree builds CallSuspendTask's room request")
}
