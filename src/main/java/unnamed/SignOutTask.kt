/*
 * Runs a device sign-out request on the IO dispatcher and routes its outcome. A completed sign-out
 * shows a count-aware message and reloads the device list. An interactive flow stores the pending
 * devices for the auth dialog, and a web action opens its URL. Any exception from the request,
 * other than cancellation, becomes a snackbar message, with a fixed fallback text.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Signs out the given devices and reports the outcome in the snackbar.
 */
class SignOutTask(
    private val sessionManager: CoroutineScope2Holder,
    private val deviceIds: List<*>,
    private val userId: String?,
    private val password: String?,
    private val snackbar: Callback,
    private val context: Context,
    private val scope: CoroutineScope3,
    private val devicesState: MutableValue<Any?>,
    private val loadingState: MutableValue<Any?>,
    private val authDialogState: MutableValue<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // runCatching catches every throwable from the request, so a failure reaches the snackbar
        // below instead of propagating; cancellation is rethrown there.
        val result = runCatching {
            CoroutineHelpers.runOn(IoDispatcher.instance, DeleteDevicesCoroutine(deviceIds as List<String>, userId, password, sessionManager, null)) as DeviceDeleteResult?
        }
        if (result.isSuccess) {
            when (val outcome = result.getOrNull()) {
                SignedOutMarker -> {
                    // One device gets the singular text. For example, 3 devices select the plural
                    // form, with 3 as both the quantity and the format argument.
                    val message = if (deviceIds.size == 1) {
                        StringResources.getString(arrayOf<Any>(), 0, AppContext.context, R.string.signed_out)
                    } else {
                        val count = deviceIds.size
                        AppContext.context.resources.getQuantityString(R.plurals.signed_out_devices, count, deviceIds.size)
                    }
                    snackbar.showMessage(message)
                    // The device list is reloaded only for this outcome.
                    ListFactory.refreshDevices(scope, devicesState, sessionManager, loadingState, snackbar)
                }
                is DeviceFlow -> {
                    // Stores the devices together with the flow's details in the dialog state
                    // instead of showing a message.
                    authDialogState.value = PendingSignOut(deviceIds, outcome.details)
                }
                is OpenWebPageAction -> {
                    Intents.openUrl(context, outcome.url)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Set only when the request failed, so in that case only this block runs.
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) {
            var message = ErrorText.describe(error)
            // A blank description falls back to the generic sign-out failure text.
            if (TextChecks.isBlank(message)) {
                message = StringResources.getString(arrayOf<Any>(), 0, AppContext.context, R.string.couldn_t_sign_out)
            }
            snackbar.showMessage(message)
        }
    }
}
