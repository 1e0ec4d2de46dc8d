/*
 * A form's submit action. Kind 11, the only one the tree builds, is the recovery-key form's
 * "Continue" (ComposableContentLambda kind 0): it opens the account's secrets on this device with
 * the key typed (state, trimmed), while enabled holds true for the work under way; success empties
 * the field, a failure shows "That key didn't work" in errorState, with the key itself left out of
 * the reason. The caller fills the fields before it fences and remembers the action.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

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
        val input = state!!
        val busy = enabled!!
        val error = errorState!!
        val key = (input.value as String).trim()
        busy.setValue(true)
        error.setValue(null)
        scope!!.launch {
            runCatching { UserActionJob(client!!, key).recover() }
                .onSuccess { input.setValue("") }
                .onFailure {
                    val reason = ErrorMessages.toErrorMessage(it).replace(key, "\u2026")
                    error.setValue(AppContext.context.getString(R.string.that_key_didn_t_work_check_it_and, reason))
                }
            busy.setValue(false)
        }
        return Unit
    }
}
