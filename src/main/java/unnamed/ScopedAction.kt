/*
 * Clicks that launch their work in the screen's scope. Kind 2 is the profile's "start chat"
 * button: while busy, the first commit's direct chat opening (ChatActionCoroutine kind 7) opens the
 * direct chat with the user (the one they have, or a new one) and hands its room to onResult, which
 * opens it; a failure is shown in the snackbar. Kinds 4 and 5 are
 * the link-device screen's (their captures in first to fourth): 5 starts linking, 4 declines the
 * new device's sign-in.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopedAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: Scope? = null

    @JvmField
    var busy: ReadableState? = null

    @JvmField
    var service: ClientBridge? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var onResult: UserAction? = null

    @JvmField
    var callback: Callback? = null

    override fun invoke(): Any {
        when (kind.toInt()) {
            4 -> return decline()
            5 -> return startLink()
            8 -> return track()
        }
        val busy = busy as State<*>
        val service = service!!
        val userId = userId!!
        val onResult = onResult!!
        val callback = callback!!
        busy.setValue(true)
        scope!!.launch {
            ChatActionCoroutine(7, service, userId, onResult, callback).invoke(this)
            busy.setValue(false)
        }
        return UnitValue.INSTANCE
    }

    // ---- the link-device screen's kinds ----

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Kind 5 (first the link, second the scope, third the start step's message, fourth the busy
     * flag): this device shows a QR code for the new one and follows the grant to its end, through
     * the link's steps (QrGrantProgressListener); the grant (SuspendStateLambda kind 6) keeps the
     * task on the link while it runs so that cancel can stop it. A failure, the user's cancel among
     * them, takes the link back to its start with the reason shown.
     */
    private fun startLink(): Any {
        val holder = first as MatrixClientHolder
        val message = third as ValueState
        val busy = fourth as ValueState
        message.setValue(null)
        busy.setValue(true)
        (second as CoroutineScope2).launch {
            try {
                // The grant itself is the first commit's SuspendStateLambda kind 6, run on the IO
                // dispatcher as RoomCoroutine2's kind 0 runs it; a failure leaves the link at its start.
                CoroutineHelpers.runOn(Dispatchers.IO, SuspendStateLambda(holder, null, 6))
            } catch (e: Exception) {
                message.setValue(ErrorMessages.toErrorMessage(e))
            } finally {
                busy.setValue(false)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 4 (first the scope, second the link, third the approval step, fourth the start step's
     * message): tells the new device that its sign-in is declined; the grant then ends, and the
     * link goes back to its start. A failure to say so is shown in the message.
     */
    private fun decline(): Any {
        val holder = second as MatrixClientHolder
        val step = third as ApproveState
        val message = fourth as ValueState
        (first as CoroutineScope2).launch {
            try {
                step.continuationSender.cancel()
            } catch (e: Exception) {
                message.setValue(ErrorMessages.toErrorMessage(e))
            }
            holder.flow.j(null, StartState)
        }
        return UnitValue.INSTANCE
    }

    // ---- IncomingCallWakeLock's element tracking ----

    /**
     * Kind 8 (first the element owner, second the ref of the tracked value, third the handler
     * scope): the action IncomingCallWakeLock's element tracking (its kind 0) gives its session.
     * Nothing in the tree builds that tracking, and its callers show no more of the action than
     * these captures, so running it is refused.
     */
    private fun track(): Any =
        throw UnsupportedOperationException("nothing in the tree builds IncomingCallWakeLock's element tracking")
}
