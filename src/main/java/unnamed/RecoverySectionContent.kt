/*
 * The body of the security page's recovery section (kind 1): "Enter recovery key" opens the key
 * field (dialog); "Continue" has the first commit's key recovery (ChatSuspendLambda kind 11) open
 * the account's secrets on this device with the key typed (input, trimmed), while status holds the
 * work under way: success empties the field, a failure shows "That key didn't work" in error, with
 * the key itself left out of the reason. Success also closes the field and the verify dialog (the
 * key verifies this device too) and sets result.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

class RecoverySectionContent(@JvmField val kind: Byte) : ComposableFunction {
    @JvmField
    var scope: Scope? = null

    @JvmField
    var service: ClientBridge? = null

    @JvmField
    var input: State<*>? = null

    @JvmField
    var error: State<*>? = null

    @JvmField
    var dialog: State<*>? = null

    @JvmField
    var status: State<*>? = null

    @JvmField
    var callback: Callback? = null

    @JvmField
    var verifyDialog: State<*>? = null

    @JvmField
    var result: State<*>? = null

    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        val input = input!!
        val error = error!!.value as String?
        if (dialog!!.value != true) {
            composer.startReplaceGroup(-1620113180)
            Buttons.button({ dialog!!.setValue(true) }, null, true, null, ButtonLabel(R.string.enter_recovery_key), composer, 0, 3)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1620113179)
            ControlComposables.textField(
                input.value as String, { value: Any? -> input.setValue(value) }, null, status!!.value == null, null,
                keyLabel, null, null, null, null, null, null, error != null, null, null, null, true, 1, 1, null, composer, 0, 0, 1,
            )
            if (error != null) {
                TextComposable.text(error, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            Buttons.button({ recover() }, null, status!!.value == null, null, ButtonLabel(R.string.continue_text), composer, 0, 1)
            composer.endGroup(false)
        }
        return UnitValue.INSTANCE
    }

    private companion object {
        // The key field's label, "Recovery key or passphrase".
        val keyLabel = ComposableContent(-1620113177, false, ContentSelector(28.toByte()))
    }

    private fun recover() {
        val error = error!!
        status!!.setValue("recover")
        error.setValue(null)
        // Kind 11 clears its own busy flag when it ends; the section's is status.
        val submit = ChatSuspendLambda(input as MutableStateValue, service!!, error as MutableStateValue, SnapshotState(true), null)
        scope!!.launch {
            CoroutineLauncher.launch(this, null, null, submit, 3).join()
            if (error.value == null) {
                dialog!!.setValue(false)
                verifyDialog!!.setValue(false)
                result!!.setValue(true)
            }
            status!!.setValue(null)
        }
    }
}
