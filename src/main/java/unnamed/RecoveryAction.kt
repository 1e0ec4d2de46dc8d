/*
 * The key storage section's rows that make a recovery key, by kind: kind 0 sets recovery up and
 * kind 1 changes the key (a new key, after which the old one no longer opens the secrets); both
 * enable recovery for the session (first, the ClientBridge) in the screen's scope (third), with
 * the busy flag (fourth) set while it runs, and put the new key in second for the user to keep; a
 * failure is reported through the snackbar (fifth).
 */
package unnamed

import kotlinx.coroutines.launch

class RecoveryAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var first: ClientBridge? = null

    @JvmField
    var second: StateCell? = null

    @JvmField
    var third: CoroutineScope2? = null

    @JvmField
    var fourth: StateCell? = null

    @JvmField
    var fifth: ErrorReporter? = null

    override fun invoke(): Any {
        if (kind.toInt() != 0 && kind.toInt() != 1) {
            WhenGuards.noBranch()
        }
        val bridge = first!!
        val key = second as ValueState
        val busy = fourth as ValueState
        val reporter = fifth!!
        busy.setValue(true)
        third!!.launch {
            try {
                key.setValue(enableRecovery(bridge))
            } catch (e: Exception) {
                reporter.report(ErrorMessages.toErrorMessage(e))
            } finally {
                busy.setValue(false)
            }
        }
        return UnitValue.INSTANCE
    }
}
