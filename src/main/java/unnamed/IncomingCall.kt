/*
 * An incoming call as the ring notification announces it: the room and the RTC notification event
 * that rings, who calls (id and display name), the room's name and avatar, whether the room is a
 * direct chat, whether the call is voice only, and when the ring expires (ms since the epoch). The
 * notifier fills it (under the name IncomingCallInfo), the call registry holds it while it rings,
 * and the call screen shows it.
 */
package unnamed

class IncomingCall {
    @JvmField var roomId: String = ""
    @JvmField var eventId: String = ""
    @JvmField var senderId: String = ""
    @JvmField var senderName: String = ""
    @JvmField var roomName: String? = null
    @JvmField var isDirect: Boolean = false
    @JvmField var isAudio: Boolean = false
    @JvmField var avatarUrl: String? = null
    @JvmField var expiresAt: Long = 0L
}

/** The record under the name the ring notifier builds it by. */
typealias IncomingCallInfo = IncomingCall
