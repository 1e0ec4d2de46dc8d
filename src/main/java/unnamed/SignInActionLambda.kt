/*
 * The sign-in form's buttons that continue in the browser, merged into one class by kind: kind 0
 * signs in through the server's single sign-on, kind 1 through its own sign-in page (OAuth), kind
 * 2 opens that page to create an account. A click clears the old error and shows progress, then,
 * on the screen's scope, has SyncRestartCoroutine fetch the page to open (the SSO handler is
 * kept on the login attempt, which finishes with it when the browser comes back to the app's
 * redirect scheme), opens it in the browser and says so on the form. The form stays busy until the
 * browser returns; a failure shows as the form's error and makes the form usable again.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SignInActionLambda(@JvmField val kind: Byte) : wx0 {
    lateinit var callbacks: SignInCallbacks
    lateinit var scope: va0
    lateinit var errorState: gy1<Any?>
    lateinit var loadingState: gy1<Any?>
    lateinit var context: Context
    lateinit var browserState: gy1<Any?>

    override fun invoke(): Any {
        val graph = callbacks as SessionController
        errorState.value = null
        loadingState.value = true
        scope.launch {
            try {
                // The first commit's fetchers (SyncRestartCoroutine), one for each button.
                val url = when (kind.toInt()) {
                    0 -> startSyncRestart(graph)
                    1 -> startSyncRestartForced(graph)
                    else -> startSyncRestartAlways(graph)
                } as String
                Intents.openUrl(context, url)
                browserState.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.toErrorMessage(e)
                loadingState.value = false
            }
        }
        return Unit
    }
}
