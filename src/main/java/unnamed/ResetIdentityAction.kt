/*
 * Each invoke runs the identity reset once through the repository. The outcome goes either to a
 * notification or to the shared state flow.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.R
import kotlinx.coroutines.flow.MutableStateFlow
// NotificationSection here is the snackbar the outcome shows in (MessageHost); elsewhere it is a
// room link.
import unnamed.MessageHost as NotificationSection

/**
 * Resets the identity. Without a result a notice is shown; otherwise the returned id,
 * if present, is passed to [Intents.open] and the result is stored.
 */
class ResetIdentityAction(
    private val repository: ClientBridge,
    private val sender: NotificationSection,
    private val context: Context,
    private val stateFlow: MutableStateFlow<ResetHolder?>
) : suspend () -> Unit {

    override suspend fun invoke() {

        val resetIdentity = repository.resetIdentity();

        if (resetIdentity === null) {

            // On a null result nothing is stored in the state flow, and the text is resolved
            // through ContextProvider.context rather than the injected context.
            sender.show(
                StringResources.get(
                    emptyArray(),
                    0,
                    ContextProvider.context,
                    R.string.your_identity_was_reset
                )
            )

        } else {

            // When the result has no user id, the open step is skipped, but the result is still
            // published below.
            if (resetIdentity.userId !== null) {
                context.let {
                    Intents.open(
                        it,
                        resetIdentity.userId
                    )
                }
            }

            // Assigning the value emits to collectors of stateFlow, and an equal value does not
            // emit again.
            stateFlow.value = resetIdentity
        }


    }
}
