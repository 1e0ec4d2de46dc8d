/*
 * A form's submit action. Kind 11, the only one the tree builds, is the recovery-key form's
 * "Continue" (ComposableContentLambda kind 0): it clears the old error, marks the work under way in
 * enabled and launches ChatSuspendLambda kind 11 with the form's states, which opens the account's
 * secrets on this device with the key typed (state, trimmed); success empties the field, a failure
 * shows "That key didn't work" in errorState, with the key itself left out of the reason. The
 * caller fills the fields before it fences and remembers the action.
 */
package unnamed

class ToolbarHandler(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var state: ValueState? = null

    @JvmField
    var enabled: ValueState? = null

    @JvmField
    var errorState: ValueState? = null

    @JvmField
    var client: ClientBridge? = null

    override fun invoke(): Any {
        enabled!!.setValue(true)
        errorState!!.setValue(null)
        CoroutineLauncher.launch(scope!!, null, null, ChatSuspendLambda(state as MutableStateValue, client!!, errorState as MutableStateValue, enabled as MutableStateValue, null), 3)
        return Unit
    }
}
