/*
 * The reject button of an incoming verification request (ComposeLambda2 kind 2, kind 1 here):
 * declines the request through the delegate (MediaActionCoroutine kind 7) on the screen's scope and
 * leaves the screen (action).
 */
package unnamed

import kotlinx.coroutines.launch

class VerificationConfirmAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var delegate: SessionVerificationDelegate? = null

    @JvmField
    var action: ComposeAction<*>? = null

    override fun invoke(): Any {
        val verification = delegate!!
        scope!!.launch { verification.runAndReportErrors(MediaActionCoroutine(7)) }
        action!!.invoke()
        return UnitValue.INSTANCE
    }
}
