/*
 * The sign-in form's password submit, merged into one class by kind: kind 1 signs in with the
 * typed username and password, both from the Sign in button (invoke with no argument) and from the
 * keyboard's Done action on the password field (invoke with the keyboard's action scope). The
 * keyboard's action is not disabled as the button is, so it only submits what the button would:
 * not while a sign-in runs, and not without a username and a password. The sign-in clears the old
 * error and shows progress while it runs on the screen's scope: the login attempt's client signs
 * in (the username trimmed, the password as typed, this device named by its model), and the
 * signed-in client becomes the saved, connected session, on which the app leaves the form. A
 * failure shows as the form's error; either way the form is usable again when it ends.
 */
package unnamed

import android.os.Build
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class PasswordSubmitLambda(@JvmField val kind: Byte) : wx0, yx0 {
    lateinit var actions: AccountActions
    lateinit var scope: va0
    lateinit var usernameState: gy1<Any?>
    lateinit var passwordState: gy1<Any?>
    lateinit var loadingState: gy1<Any?>
    lateinit var errorState: gy1<Any?>
    lateinit var callbacks: SignInCallbacks

    override fun invoke(): Any {
        signIn()
        return Unit
    }

    override fun invoke(keyboardScope: Any?): Any {
        val username = usernameState.value as String
        val password = passwordState.value as String
        if (loadingState.value != true && username.isNotBlank() && password.isNotEmpty()) {
            signIn()
        }
        return Unit
    }

    private fun signIn() {
        val login = actions as LoginSession
        val username = (usernameState.value as String).trim()
        val password = passwordState.value as String
        errorState.value = null
        loadingState.value = true
        scope.launch {
            try {
                val client = login.client
                    ?: throw IllegalStateException(Strings.format(arrayOf(), 0, AppContext.context, R.string.choose_a_server_first))
                client.login(username, password, Build.MODEL, null)
                login.restoreSession(client)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorState.value = ErrorMessages.toErrorMessage(e)
            } finally {
                loadingState.value = false
            }
        }
    }
}
