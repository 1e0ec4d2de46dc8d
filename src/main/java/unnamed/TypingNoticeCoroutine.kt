/*
 * Runs one of three suspend actions chosen by kind: starting a session verification, sending a
 * typing notice that expires, or pinning and unpinning a timeline event. The Boolean decides each
 * action's direction, and holder and payload carry the object it acts on.
 */
package unnamed

import kotlinx.coroutines.delay
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.Timeline

class TypingNoticeCoroutine : suspend (Any?) -> Unit {
    private val kind: Byte
    private val typing: Boolean
    private val holder: Any
    private var payload: Any? = null

    /**
     * This constructor always sets kind 1 and stores the session string in payload, which the
     * other constructor leaves null.
     */
    constructor(typing: Boolean, session: String?, dp: SessionVerificationDelegate) {
        this.kind = 1
        this.typing = typing
        this.holder = dp
        this.payload = session
    }

    constructor(typing: Boolean, holder: Any, kind: Byte) {
        this.kind = kind
        this.typing = typing
        this.holder = holder
    }

    override suspend fun invoke(argument: Any?) {
        when (kind.toInt()) {
            1 -> {
                // When typing is false, kind 1 does nothing.
                if (typing) {
                    val s = payload as String?
                    val dp = holder as SessionVerificationDelegate
                    val b = dp.stateChannel
                    // A null string runs device verification through MediaActionCoroutine(9), and
                    // a non-null one goes to PollEndCoroutine(1). Both paths first set
                    // awaitingAcceptance and push VerificationIdle.instance.
                    if (s == null) {
                        dp.pendingUserId = null
                        dp.awaitingAcceptance = true
                        b.update(null, VerificationIdle.instance)
                        dp.runAndReportErrors(MediaActionCoroutine(9))
                    } else {
                        dp.pendingUserId = s
                        dp.awaitingAcceptance = true
                        b.update(null, VerificationIdle.instance)
                        dp.runAndReportErrors(PollEndCoroutine(s, null, 1) as suspend (SessionVerificationController) -> Unit)
                    }
                }
            }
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
