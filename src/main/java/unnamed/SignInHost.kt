/*
 * What MainActivity shows while no session is open (ContentBuilder kind 1): the server step, then
 * the sign-in form (SignInScreen tag 0) for the chosen server, or, from the server step, the
 * sign-in with a QR code shown by a device already signed in (QrSignInHost; the code names the
 * server). Continuing from the server step builds the login attempt's client for the typed server
 * name or URL on a staged store, where the login session keeps them (LoginSession.client and
 * pendingSession, which the form's submit and a saved sign-in read), and asks the server whether it
 * delegates sign-in to OAuth (its own website, where an account can also be made) and whether it
 * offers legacy single sign-on (the form shows its button where no OAuth is offered); the password
 * form is offered either way, as the server's login answers whether it takes one. The form's
 * header goes back to the server step; a server that can't be found or reached shows its error
 * under the field. The form's own states are remembered here, as
 * its host keeps them. When the browser comes back to the app's login scheme
 * (CurrentSettings.loginRedirects, which MainActivity fills), the sign-in started there is finished
 * here: through the SSO handler that the single sign-on button left on the login session, else as
 * the OAuth sign-in's callback.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder

object SignInHost {
    @JvmStatic
    fun show(graph: SessionController, composer: Composer) {
        val server = RouteScreens.remember(composer) { StateFactory.mutableCell("") }
        val options = RouteScreens.remember(composer) { StateFactory.mutableCell(null) }
        val error = RouteScreens.remember(composer) { StateFactory.mutableCell(null) }
        val busy = RouteScreens.remember(composer) { StateFactory.mutableCell(false) }
        val form = RouteScreens.remember(composer) { Array(5) { StateFactory.mutableCell(if (it < 2) "" else false) } }
        val scope = RouteScreens.remember(composer) { CoroutineScopeHolder(EmptyCoroutineContext) }
        val qr = RouteScreens.remember(composer) { StateFactory.mutableCell(false) }
        val redirects: suspend CoroutineScope.() -> Unit = {
            CurrentSettings.loginRedirects.collect { url ->
                if (url != null) {
                    CurrentSettings.loginRedirects.set(null)
                    finish(graph, scope, url as String, error, form[3], form[4])
                }
            }
        }
        Effects.launchedEffect(redirects as Function2<*, *, *>, composer, graph)
        val chosen = options.value as SignInOptions?
        composer.startReplaceGroup(if (qr.value == true) 3 else if (chosen == null) 1 else 2)
        if (qr.value == true) {
            QrSignInHost.show(graph, composer)
        } else if (chosen == null) {
            val label = { c: Any?, _: Any? ->
                TextComposable.text(StringResources.stringResource(R.string.account_homeserver, c as Composer), null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                Unit
            }
            ControlComposables.textField(server.value as String, { typed: Any? -> server.value = typed; Unit }, null, busy.value != true,
                null, label, null, null, null, null, null, null, error.value != null, null, null, null, true, 1, 1, null, composer, 0, 0, 0)
            (error.value as String?)?.let {
                TextComposable.text(it, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            val onContinue = { choose(graph, scope, (server.value as String).trim(), options, error, busy); Unit }
            ControlComposables.button(onContinue, null, busy.value != true && (server.value as String).isNotBlank(), null,
                { _: Any?, c: Any?, _: Any? ->
                    TextComposable.text(StringResources.stringResource(R.string.sign_in_continue, c as Composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                    Unit
                }, composer, 0, 0)
            ControlComposables.outlinedButton({ qr.value = true; Unit }, null, busy.value != true, null,
                { _: Any?, c: Any?, _: Any? ->
                    TextComposable.text(StringResources.stringResource(R.string.sign_in_with_qr, c as Composer), null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                    Unit
                }, composer, 0, 0)
        } else {
            val screen = SignInScreen(0)
            screen.signInOptions = chosen
            screen.scope = scope
            screen.appContext = AppContext.context
            screen.callbacks = graph
            screen.actions = graph.helper
            screen.onClick = object : wx0 {
                override fun invoke(): Any {
                    options.value = null
                    return Unit
                }
            }
            screen.inputState = error
            screen.displayNameState = form[0]
            screen.emailState = form[1]
            screen.enabledState = form[2]
            screen.browserSignInState = form[3]
            screen.loadingState = form[4]
            cb1.H(1, screen, composer).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        }
        composer.end(false)
    }

    /**
     * The browser came back to the app's login scheme: the login attempt's client signs in with
     * the server's answer (the pending SSO login's login token, taken once, or the OAuth callback),
     * and the signed-in client becomes the saved, connected session, on which the app leaves the
     * form. A failure shows as the form's error.
     */
    private fun finish(graph: SessionController, scope: CoroutineScopeHolder, url: String, error: SnapshotState, browser: SnapshotState,
            busy: SnapshotState) {
        scope.launch {
            try {
                val login = graph.helper
                val client = login.client
                    ?: throw IllegalStateException(Strings.format(arrayOf(), 0, AppContext.context, R.string.choose_a_server_first))
                val sso = login.ssoHandler
                if (sso != null) {
                    login.ssoHandler = null
                    sso.finish(url)
                } else {
                    client.loginWithOauthCallback(url)
                }
                login.restoreSession(client)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = ErrorMessages.toErrorMessage(e)
            } finally {
                browser.value = false
                busy.value = false
            }
        }
    }

    private fun choose(graph: SessionController, scope: CoroutineScopeHolder, name: String, options: SnapshotState, error: SnapshotState,
            busy: SnapshotState) {
        error.value = null
        busy.value = true
        scope.launch {
            try {
                val staged = graph.worker.createSessionData()
                graph.helper.pendingSession = staged
                val client = graph.worker.clientBuilder(staged, ClientConfig2.instance).serverNameOrHomeserverUrl(name)
                    .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
                graph.helper.client = client
                val details = client.homeserverLoginDetails()
                val oauth = details.supportsOauthLogin()
                options.value = SignInOptions(name, oauth, oauth, true, details.supportsSsoLogin())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = ErrorMessages.toErrorMessage(e)
            } finally {
                busy.value = false
            }
        }
    }
}
