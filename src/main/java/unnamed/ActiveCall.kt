/*
 * The call this device takes part in: its room, whether it is voice only, and the id of the call's
 * widget. The call registry holds at most one; a second call is refused while it is set.
 */
package unnamed

class ActiveCall(
    @JvmField val roomId: String,
    @JvmField val audioOnly: Boolean,
    @JvmField val callId: String,
)
