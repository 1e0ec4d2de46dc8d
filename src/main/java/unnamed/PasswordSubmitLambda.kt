/*
 * The sign-in form's password submit, merged into one class by kind: kind 1 signs in with the
 * typed username and password, both from the Sign in button (invoke with no argument) and from the
 * keyboard's Done action on the password field (invoke with the keyboard's action scope). The
 * keyboard's action is not disabled as the button is, so it only submits what the button would:
 * not while a sign-in runs, and not without a username and a password. The sign-in clears the old
 * error and shows progress while ChatSuspendLambda kind 5 runs it on the screen's scope: the login
 * attempt's client signs in (AccountTask), and the signed-in client becomes the saved, connected
 * session, on which the app leaves the form. A failure shows as the form's error; either way the
 * form is usable again when it ends.
 */
package unnamed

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
        errorState.value = null
        loadingState.value = true
        CoroutineLauncher.launch(scope, null, null, ChatSuspendLambda(actions, usernameState as MutableStateValue, passwordState as MutableStateValue, errorState as MutableStateValue, loadingState as MutableStateValue, null), 3)
    }
}
