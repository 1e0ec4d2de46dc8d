/*
 * Bridges the SDK's session verification callbacks to an event channel and drives the verification
 * flow. loadController lazily creates one shared controller and registers this object as its
 * delegate, so every later callback arrives here. runAndReportErrors and cancelActiveVerification
 * are the entry points that use the controller. An incoming request sets awaitingAcceptance, then
 * accepts and starts SAS on the session scope, while the other callbacks become BaseState steps.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.matrix.rustcomponents.sdk.SessionVerificationData
import org.matrix.rustcomponents.sdk.SessionVerificationRequestDetails
import org.matrix.rustcomponents.sdk.VerificationState

class SessionVerificationDelegate(
    private val session: MatrixSyncManager,
    val stateChannel: EventChannel<Any?>
) : SessionVerificationControllerDelegate {

    /**
     * Serializes loadController so that concurrent callers cannot create and register two
     * controllers.
     */
    private val verificationMutex = Mutex()

    private var controller: SessionVerificationController? = null
    var pendingUserId: String? = null
    var awaitingAcceptance = false

    /**
     * Runs block on the background dispatcher with the cached or newly created controller; any
     * throwable but a cancellation, including one from loading, is sent as a FailedState instead
     * of propagating.
     */
    suspend fun runAndReportErrors(block: suspend (SessionVerificationController) -> Unit) {
        try {
            withContext(AppDispatchers.background) {
                block(loadController())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val errorMessage = ErrorMessages.toErrorMessage(e)
            stateChannel.send(data = FailedState(errorMessage))
        }
    }

    /**
     * Cancel failures are ignored, so CancelledState is always sent, even when no controller
     * exists yet.
     */
    suspend fun cancelActiveVerification() {
        try {
            controller?.cancelVerification()
        } catch (_: Throwable) {
        }
        stateChannel.send(data = CancelledState.instance)
    }

    suspend fun loadController(): SessionVerificationController {
        verificationMutex.withLock {
            controller?.let { return it }

            val encryption = session.client.encryption()
            // The controller is requested only after end-to-end encryption setup finishes.
            encryption.waitForE2eeInitializationTasks()

            val verificationController = session.client.getSessionVerificationController()
            // The delegate is set before the controller is cached and returned, so callbacks reach
            // this object from the first use on.
            verificationController.setDelegate(this)

            controller = verificationController

            return verificationController
        }
    }

    override fun didAcceptVerificationRequest() {
        stateChannel.send(data = EmojisPending.instance)

        // EmojisPending is always sent, but SAS is started here only while an incoming request is
        // awaiting acceptance.
        if (!awaitingAcceptance) {
            return
        }
        awaitingAcceptance = false
        session.scope.launch {
            beginSasVerification()
        }
    }

    override fun didCancel() {
        stateChannel.send(data = CancelledState.instance)
    }

    override fun didFail() {
        val context: Context = AppContext.context
        val errorFinishedVerification = StringResources.getString(arrayOf(), 0, context, R.string.verification_didn_t_complete)
        stateChannel.send(data = FailedState(errorFinishedVerification))
    }

    override fun didFinish() {
        stateChannel.send(data = VerifiedState.instance)
    }

    override fun didReceiveVerificationData(data: SessionVerificationData) {
        val event = when (data) {
            is SessionVerificationData.Emojis -> {
                val resolvedEmojis = data.emojis.map {
                    VerificationEmoji(
                        symbol = it.symbol(),
                        description = it.description(),
                    )
                }
                EmojisShown(
                    emojis = resolvedEmojis,
                    emojiNames = emptyList(),
                )
            }

            is SessionVerificationData.Decimals -> {
                EmojisShown(
                    emojis = emptyList(),
                    emojiNames = data.values.map { it.toInt() }
                )
            }
        }

        stateChannel.send(event)
    }

    override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
        val info = VerificationRequest(
            userId = details.senderProfile.userId,
            displayName = details.senderProfile.displayName ?: details.senderProfile.userId,
            flowId = details.flowId,
            deviceId = details.deviceId,
            deviceDisplayName = details.deviceDisplayName
        )
        // A request from the user's own account leaves pendingUserId null; only another user's id
        // is kept.
        pendingUserId = if (info.userId != session.userId) info.userId else null
        // Reset first, then set to true inside the launched coroutine, so the flag is true only
        // once that coroutine has begun. The coroutine then announces the request, runs
        // acceptRequest, and runs beginSasVerification only if the acceptance callback has not yet.
        awaitingAcceptance = false
        session.scope.launch {
            awaitingAcceptance = true
            stateChannel.send(RequestReceived(info))
            acceptRequest()
            if (awaitingAcceptance) {
                awaitingAcceptance = false
                beginSasVerification()
            }
        }
    }

    override fun didStartSasVerification() {
        stateChannel.send(data = EmojisLoading.instance)
    }

    /**
     * Accepts the incoming request (MediaActionCoroutine kind 5); a failure is reported like every
     * other controller call.
     */
    private suspend fun acceptRequest() {
        runAndReportErrors(MediaActionCoroutine(5))
    }

    /** Starts the emoji comparison once both sides have accepted (MediaActionCoroutine kind 8). */
    private suspend fun beginSasVerification() {
        runAndReportErrors(MediaActionCoroutine(8))
    }

    /** This device's verification state, as the chat screen follows it. */
    @JvmField
    val statusFlow: StateFlow<VerificationState> = session.verificationStateFlow
}
