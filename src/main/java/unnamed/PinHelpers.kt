/*
 * How the PIN screens answer a refused PIN: the message goes to the error state, the entry is
 * emptied, the haptic feedback plays and the field shakes with a decaying offset that ends at rest,
 * in the screen's scope so the caller does not wait for it. PinHelper.reportError and unlockFailed
 * are its other names.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PinHelpers {
    @JvmStatic
    fun showMessage(
        feedback: MessageSink,
        scope: CoroutineScope,
        errorState: MutableValue<String?>,
        pinState: MutableValue<String>,
        shake: ListenerBinding,
        message: String,
    ) {
        errorState.value = message
        pinState.value = ""
        feedback.perform(0)
        scope.launch {
            for (offset in listOf(18f, -14f, 10f, -6f, 0f)) {
                shake.animateTo(offset, tweenSpec(45))
            }
        }
    }
}

fun unlockFailed(
    feedback: MessageSink,
    scope: CoroutineScope,
    errorState: MutableValue<String?>,
    pinState: MutableValue<String>,
    shake: ListenerBinding,
    message: String,
) = PinHelpers.showMessage(feedback, scope, errorState, pinState, shake, message)
