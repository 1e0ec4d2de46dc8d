/*
 * Checks an entered PIN against the store on a background dispatcher and publishes the outcome
 * through shared mutable values. On success it clears the error and result. It then either
 * launches a coroutine that saves the lock and unlocks, or updates the success handler. On failure
 * it passes the store's failure count on and reports a wrong-PIN message.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope

class PinVerifyAction(
    val launchOnSuccess: Boolean,
    val pin: String,
    val pinStore: AppLockVault,
    val context: Context,
    val busy: MutableValue<Boolean>,
    val errorMessage: MutableValue<String>,
    val resultState: MutableValue<String?>,
    val scope: CoroutineScope3,
    val onUnlock: suspend (String) -> Unit,
    val navigator: FeedbackPerformer,
    val lockHandler: ListenerBinding,
    val successHandler: RetryCounter,
    val failureHandler: ErrorCounter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        val result = CoroutineLauncher.withContext(
            DispatcherProvider.background,
            PinCheck(
                store = pinStore,
                attempt = pin,
                continuation = null,
                label = 2
            )
        ) as PinResult
        // busy is cleared for both outcomes. It is set again right away when the follow-up
        // coroutine is launched.
        busy.value = false
        if (result == PinResult.Ok) {
            errorMessage.value = ""
            resultState.value = null
            if (launchOnSuccess) {
                busy.value = true
                CoroutineLauncher.launch(
                    scope, null, null,
                    SaveLockRoutine(onUnlock, pin, context, busy, navigator, scope, resultState, errorMessage, lockHandler), 3
                )
            } else {
                successHandler.update(1)
            }
        } else {
            // The failure handler receives the count kept by the store, not a local tally.
            failureHandler.update(pinStore.failureCount())
            PinHelper.reportError(
                navigator, scope, resultState, errorMessage, lockHandler,
                context.getString(R.string.lock_wrong_pin)
            )
        }
    }
}
