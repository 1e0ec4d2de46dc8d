/*
 * Holds the state of one Matrix login attempt: the temporary client, the staged session with its
 * folders, the OAuth and SSO handles, and a QR login task. restoreSession turns a successful login
 * into a saved, connected session. releaseResources abandons the attempt and deletes the staged
 * files.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.LoginWithQrCodeTask
import org.matrix.rustcomponents.sdk.OAuthConfiguration
import org.matrix.rustcomponents.sdk.SsoHandler
import uniffi.matrix_sdk.OAuthAuthorizationData

class LoginSession : AccountActions {
    /**
     * Must be assigned before restoreSession or createOAuthConfiguration runs, or access throws.
     */
    lateinit var store: SessionController

    /**
     * Where a QR sign-in stands; the QR login writes flow and the sign-in screen reads stateFlow.
     */
    lateinit var flow: MutableStateFlow<QrSignInState>
    lateinit var stateFlow: StateFlow<QrSignInState>

    var client: Client? = null
    var pendingSession: ClientState? = null
    var authorizationData: OAuthAuthorizationData? = null
    var ssoHandler: SsoHandler? = null

    /**
     * Volatile makes writes to this task from one thread visible to others.
     */
    @Volatile
    @JvmField
    var qrLoginTask: LoginWithQrCodeTask? = null

    suspend fun restoreSession(loggedIn: Client): MatrixSyncManager {
        // Without a staged session there is no store passphrase or SDK version, so this throws
        // before the client is touched.
        val staged = pendingSession ?: run {
            val ctx = AppContext.context
            error(Strings.format(emptyArray(), 0, ctx, R.string.no_session_folder))
        }
        val session = loggedIn.session()
        // Credentials come from the logged-in client, while the passphrase and SDK version come
        // from the staged session.
        val params = SessionParams(
            userId = session.userId,
            deviceId = session.deviceId,
            homeserverUrl = session.homeserverUrl,
            accessToken = session.accessToken,
            refreshToken = session.refreshToken,
            oauthData = session.oauthData,
            sqliteStorePassphrase = staged.sqliteStorePassphrase,
            sdkVersion = staged.sdkVersion,
        )
        // Params are saved before the client is closed and the staged state is cleared. Because
        // pendingSession is then null, a later releaseResources keeps these folders.
        store.store.save(params)
        loggedIn.close()
        client = null
        pendingSession = null
        // If connect returns null, this throws even though the params are already saved.
        return store.connect(params) ?: run {
            val ctx = AppContext.context
            error(Strings.format(emptyArray(), 0, ctx, R.string.signed_in_but_the_session_couldn_t))
        }
    }

    fun createOAuthConfiguration(): OAuthConfiguration {
        return OAuthConfiguration(
            "ChatCtrl",
            store.label + ":/",
            "https://app.example/",
            null,
            null,
            null,
            emptyMap()
        )
    }

    /**
     * A login attempt is under way while it holds a client or a QR login task; the controller
     * counts that as busy.
     */
    fun isActive(): Boolean = client != null || qrLoginTask != null

    fun releaseResources() {
        // runCatching keeps a failing close from stopping the rest of the cleanup.
        runCatching { authorizationData?.close() }
        authorizationData = null
        ssoHandler = null
        runCatching { client?.close() }
        client = null
        pendingSession?.let { staged ->
            FileUtils.deleteRecursively(staged.dataDir)
            FileUtils.deleteRecursively(staged.cacheDir)
        }
        pendingSession = null
    }

    /** The app's graph, as SuspendStateLambda kind 0 (the SSO start) reads the redirect scheme from it. */
    val config: SessionController
        get() = store
}
