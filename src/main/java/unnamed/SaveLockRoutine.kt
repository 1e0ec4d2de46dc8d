/*
 * Saves under a key through the injected suspend save function. If that call throws anything other
 * than a cancellation, it clears lockState and passes a localized failure message to unlockFailed.
 * Cancellation is rethrown. A successful save
 * touches no state.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SaveLockRoutine(
    private val save: suspend (String) -> Unit,
    private val key: String,
    private val context: Context,
    private val lockState: MutableValue<Boolean>,
    private val sink: MessageSink,
    private val scope: CoroutineScope,
    private val isSaving: MutableValue<String?>,
    private val isLocked: MutableValue<String>,
    private val session: ListenerBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            save(key)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // lockState is reset before the failure path runs, so it does not stay true after a
            // failed save.
            lockState.value = false
            val msg = context.getString(R.string.lock_save_failed)
            unlockFailed(sink, scope, isSaving, isLocked, session, msg)
        }
    }
}
