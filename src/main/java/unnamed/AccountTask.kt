/*
 * Signs in with a username and password (ChatSuspendLambda kind 5, on the IO dispatcher; kind 1 of
 * this class): the first commit's password sign-in (ActionCoroutine kind 1) on the login attempt,
 * whose client signs in (the username trimmed, this device named by its model) and becomes the
 * saved, connected session, which it gives. The form's password submit (PasswordSubmitLambda)
 * hands over its AccountActions, whose accountService is the login attempt.
 */
package unnamed

import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.Client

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
            ActionCoroutine(null, SignInFlow(login), username, password, 1.toByte()).invoke(null)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** The login attempt as the password sign-in reads it: its client, this device's model as its name, and restoreSession. */
    private class SignInFlow(private val login: LoginSession) : LoginFlow, LoginFlow.Settings {
        override val client: Client?
            get() = login.client
        override val settings: LoginFlow.Settings
            get() = this
        override val deviceIdentity = LoginFlow.DeviceIdentity { Build.MODEL }

        override suspend fun completeLogin(client: Client): Any? = login.restoreSession(client)
    }
}

/** The login attempt the sign-in runs on: the form's AccountActions is the LoginSession. */
val AccountActions.accountService: LoginSession
    get() = this as LoginSession
