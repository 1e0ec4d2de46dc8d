/*
 * Runs a suspend action chosen by kind: sending a typing notice that expires, or pinning and
 * unpinning a timeline event. The Boolean decides the action's direction, and holder carries the
 * object it acts on.
 */
package unnamed

import kotlinx.coroutines.delay
import org.gallarel.rustcomponents.sdk.Timeline

class TypingNoticeCoroutine : suspend (Any?) -> Unit {
    private val kind: Byte
    private val typing: Boolean
    private val holder: Any

    constructor(typing: Boolean, holder: Any, kind: Byte) {
        this.kind = kind
        this.typing = typing
        this.holder = holder
    }

    override suspend fun invoke(argument: Any?) {
        when (kind.toInt()) {
            0 -> {
                val ko = holder as RoomController
                val room = ko.room
                // A notice is sent only when the state changes, so a repeated true is not resent.
                // runCatching swallows send failures.
                if (typing != ko.typingNoticeSent) {
                    ko.typingNoticeSent = typing
                    runCatching { room.typingNotice(typing) }
                }
                if (!typing) return
                // After sending true, the code waits 5000 ms, then clears the flag and sends
                // false. For example, a notice sent at 0 ms is withdrawn at about 5000 ms.
                delay(5000L)
                ko.typingNoticeSent = false
                runCatching { room.typingNotice(false) }
            }
            else -> {
                // For other kinds, holder is the string passed to the timeline: true pins it and
                // false unpins it.
                val timeline = argument as Timeline
                val s = holder as String
                if (typing) timeline.pinEvent(s)
                else timeline.unpinEvent(s)
            }
        }
    }
}
