/*
 * The body of the security page's recovery section (kind 1): "Enter recovery key" opens the key
 * field (dialog); "Continue" opens the account's secrets on this device with the key typed
 * (input, trimmed) through RecoverMessagesLambda, which reports the outcome in the snackbar
 * (callback; a failure's reason with the key itself left out of it) and clears status, which holds
 * the work under way. Once this device's recovery is on, the field and the verify dialog close
 * (the key verifies this device too), the field is emptied and result is set.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.RecoveryState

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
        val input = input!!
        val key = (input.value as String).trim()
        val service = service!!
        @Suppress("UNCHECKED_CAST")
        val status = status as gy1<Any?>
        status.setValue("recover")
        error!!.setValue(null)
        scope!!.launch {
            RecoverMessagesLambda(service, key, status, callback!!)
            // The key took once this device's recovery is on; a refused key leaves it for another try.
            if (service.syncManager.client.encryption().recoveryState() == RecoveryState.ENABLED) {
                input.setValue("")
                dialog!!.setValue(false)
                verifyDialog!!.setValue(false)
                result!!.setValue(true)
            }
        }
    }
}
