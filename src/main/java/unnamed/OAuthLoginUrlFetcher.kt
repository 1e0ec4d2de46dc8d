/*
 * Starts an OAuth login for the session's client and returns the URL to open. The new
 * authorization data replaces any earlier data on loginSession, so the next call can abort it
 * first.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.OAuthPrompt

internal class OAuthLoginUrlFetcher(
    private val loginSession: LoginSession,
    private val forceCreate: Boolean,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        // Without a client, the call fails with a localized message asking the user to choose a
        // server.
        val client = loginSession.client
            ?: throw IllegalStateException(
                Strings.format(arrayOf<Any>(), 0, AppContext.context, R.string.choose_a_server_first),
            )

        // Abort an authorization left over from an earlier attempt; failures are ignored
        loginSession.authorizationData?.let { runCatching { client.abortOauthAuth(it) } }

        val data = client.urlForOauth(
            loginSession.createOAuthConfiguration(),
            if (forceCreate) {
                OAuthPrompt.Create
            } else {
                null
            },
            null,
            null,
            null,
        )
        loginSession.authorizationData = data
        return data.loginUrl()
    }
}
