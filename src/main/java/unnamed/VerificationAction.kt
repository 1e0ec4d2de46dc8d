/*
 * The buttons of the session verification screen (ComposeLambda2 kind 2) that act on the
 * verification through its delegate, on the screen's scope: kind 0 accepts the incoming request,
 * kind 1 cancels the verification, kind 2 confirms that the emojis match, after which the screen
 * waits for the other side to confirm too. The controller calls are MediaActionCoroutine's kinds 5
 * and 6; a failing call reaches the screen as FailedState (runAndReportErrors).
 */
package unnamed

import kotlinx.coroutines.launch

class VerificationAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var delegate: SessionVerificationDelegate? = null

    override fun invoke(): Any {
        val verification = delegate!!
        scope!!.launch {
            when (kind.toInt()) {
                0 -> verification.runAndReportErrors(MediaActionCoroutine(5))
                1 -> verification.cancelActiveVerification()
                else -> {
                    verification.stateChannel.send(WaitingState.instance)
                    verification.runAndReportErrors(MediaActionCoroutine(6))
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
