/*
 * Runs a recovery call on the chat repository and reports the outcome through the error reporter.
 * The toggle picks full or single recovery from a boolean state and flips that state on success.
 * The key recovery reports a success string or a shortened error, then clears its state.
 */
package unnamed

import com.raldevex.chatctrl.R
import unnamed.AppContext
import unnamed.ErrorMessages
import unnamed.ErrorReporter
// ChatRepository here is the session as the screens hold it (ClientBridge, its ignore toggle and
// its recovery with a key); elsewhere it is the Compose UI holder.
import unnamed.ClientBridge as ChatRepository
import unnamed.StringResources
import unnamed.StringUtilsKt
import unnamed.gy1

suspend fun ToggleRecoveryLambda(
        userId: ChatRepository,
        title: String,
        message: gy1<Boolean>,
        content: ErrorReporter,
)
{
    val result = runCatching {
        if (message.value) { userId.recoverAll(title) } else { userId.recover(title) }
    }
    // The flag flips only on success, so after a failed call the next call takes the same branch.
    result.onSuccess { message.value = !message.value }
    val throwable = result.exceptionOrNull() ?: return
    content.report(ErrorMessages.toErrorMessage(throwable))
}

suspend fun <T> RecoverMessagesLambda(
        userId: ChatRepository,
        title: String,
        message: gy1<T?>,
        content: ErrorReporter,
)
{
    val result = runCatching {
        userId.recoverKeys(title)
    }
    result.fold(
        onSuccess = {
            val context = AppContext.context
            content.report(StringResources.getString(emptyArray<Any>(), 0, context, R.string.recovered_your_messages_will_decrypt))
        },
        onFailure = { throwable ->
            content.report(StringUtilsKt.replaceAllStrings(ErrorMessages.toErrorMessage(throwable), title, "…"))
        }
    )
    // Runs after either outcome.
    message.value = null
}
