/*
 * PinHelpers under the name PinVerifyAction reports a wrong PIN through.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

object PinHelper {
    fun reportError(
        feedback: MessageSink,
        scope: CoroutineScope,
        errorState: MutableValue<String?>,
        pinState: MutableValue<String>,
        shake: ListenerBinding,
        message: String,
    ) = PinHelpers.showMessage(feedback, scope, errorState, pinState, shake, message)
}
