/*
 * Runs a check-code send job on the IO dispatcher. Any failure becomes a user-facing message
 * stored in errorState.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckCodeSendRoutine(
    private val matrixClientHolder: MatrixClientHolder,
    private val sender: CheckCodeState,
    private val index: Int,
    private val errorState: MutableValue<String?>
) {
    suspend fun run() {
        try {
            // The sender is read from the state once, before the thread switch.
            val sender = sender.codeSender
            withContext(Dispatchers.IO) {
                CheckCodeSendJob(matrixClientHolder, sender, index).run()
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            val ux = ErrorMessages.toErrorMessage(ex)
            errorState.value = ux
        }
    }
}
