/*
 * Looks up the send handle stored for a timeline item in the presenter's map, removes it, and then
 * either aborts or retries that send. The Timeline argument is not used.
 */
package unnamed

import org.matrix.rustcomponents.sdk.SendHandle
import org.matrix.rustcomponents.sdk.Timeline

/** Acts on the pending send of a timeline item: variant 0 aborts it, any other variant retries it. */
class TimelineSendTask(
    private val presenter: TimelinePresenter,
    private val container: TimelineItemContainer,
    private val variant: Byte,
) : suspend (Timeline) -> Unit {

    override suspend fun invoke(timeline: Timeline) {
        when (variant.toInt()) {
            0 -> abort()
            else -> resend()
        }
    }

    private suspend fun abort() {
        // Because the entry is removed, a second call for the same item finds no handle and does
        // nothing.
        val sendHandle: SendHandle? = presenter.sendHandles.remove(container.itemId)
        sendHandle?.let {
            it.abort(null)
        }
    }

    private suspend fun resend() {
        runCatching {
            // A failure to enable the send queue is swallowed, so the resend is still attempted.
            presenter.room.enableSendQueue(true)
        }
        val sendHandle: SendHandle? = presenter.sendHandles.remove(container.itemId)
        sendHandle?.let {
            it.tryResend()
        }
    }
}
