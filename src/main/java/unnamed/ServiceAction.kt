/*
 * Clicks that run a job against the session in the screen's scope. Kind 6 is the profile's ignore
 * row: through ToggleRecoveryLambda it ignores the user shown, or unignores them when state says
 * they are ignored already, and then flips state; a failure is shown in the snackbar and leaves
 * state as it was.
 */
package unnamed

import kotlinx.coroutines.launch

class ServiceAction(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: Scope? = null

    @JvmField
    var service: ClientBridge? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var state: ReadableState? = null

    @JvmField
    var callback: Callback? = null

    override fun invoke(): Any {
        val service = service!!
        val userId = userId!!
        @Suppress("UNCHECKED_CAST")
        val ignored = state as gy1<Boolean>
        val callback = callback!!
        scope!!.launch { ToggleRecoveryLambda(service, userId, ignored, callback) }
        return UnitValue.INSTANCE
    }
}
