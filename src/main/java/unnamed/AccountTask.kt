/*
 * Signs in with a username and password (ChatSuspendLambda kind 5, on the IO dispatcher; kind 1 of
 * this class): the login attempt's client signs in (the username trimmed, this device named by
 * its model) and the signed-in client becomes the saved, connected session, which it gives. The
 * form's password submit (PasswordSubmitLambda) hands over its AccountActions, whose
 * accountService is the login attempt.
 */
package unnamed

import android.os.Build
import com.raldevex.chatctrl.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccountTask(
    private val login: LoginSession,
    private val username: String?,
    private val password: String?,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val client = login.client
                ?: throw IllegalStateException(Strings.format(arrayOf(), 0, AppContext.context, R.string.choose_a_server_first))
            client.login(username!!.trim(), password!!, Build.MODEL, null)
            login.restoreSession(client)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The login attempt the sign-in runs on: the form's AccountActions is the LoginSession. */
val AccountActions.accountService: LoginSession
    get() = this as LoginSession
