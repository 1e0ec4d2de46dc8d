/*
 * Checks an entered PIN and updates the UI state from the result. Verification runs on
 * Dispatchers.Default, and afterwards the loading and error state are cleared for every outcome.
 * On success it clears the lock timestamp, marks the app unlocked and starts the unlock handler. A
 * wrong or locked result records the lockout time, shows a message, triggers feedback and shakes
 * the field.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PinShakeRoutine(
    private val pinRepository: LockController,
    private val pinField: PinVerifier,
    private val context: Context,
    private val navigator: FeedbackPerformer,
    private val pinInput: AnimatedValue,
    private val pinValue: String,
    private val loadingState: MutableValue<Boolean>,
    private val errorState: MutableValue<String>,
    private val sessionGate: LongValueHolder,
    private val messageState: MutableValue<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = withContext(Dispatchers.Default) { pinField.verify(pinValue) }

        loadingState.value = false
        errorState.value = ""
        when (status) {
            PinUnlockStatus.SUCCESS -> {
                LockState.lockTimestamp = 0L
                LockState.unlocked.value = true
                // Launched in pinRepository.scope rather than awaited, so this routine returns
                // without waiting for onUnlocked to finish.
                pinRepository.scope.launch { pinRepository.onUnlocked() }
                return
            }
            PinUnlockStatus.LOCKED, PinUnlockStatus.INVALID -> {
                sessionGate.update(pinField.lockoutUntil())
                messageState.value = context.getString(R.string.lock_wrong_pin)
                navigator.perform(0)
                // Shake the PIN field with a decaying offset that ends at rest
                for (amp in listOf(18f, -14f, 10f, -6f, 0f)) {
                    pinInput.animateTo(amp, tweenSpec(45))
                }
            }
        }
    }
}
