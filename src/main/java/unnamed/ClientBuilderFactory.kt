/*
 * Makes the SDK client builders of the app. Each session keeps its stores in its own folders,
 * filesDir/sessions/<name> and cacheDir/sessions/<name>, encrypted with a passphrase of its own;
 * createSessionData stages a fresh set for a login that has not said who it is yet, and
 * clientBuilder points a builder at them with the app's user agent. openSessionNative opens a
 * saved session again: a client on the session's own folders, the saved tokens restored into it,
 * its sync service built, all wrapped in the session manager.
 */
package unnamed

import android.os.Build
import com.raldevex.chatctrl.ChatCtrlApp
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.Session
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder

class ClientBuilderFactory {
    /** Hands the factory the graph it belongs to. */
    lateinit var holder: ControllerCallback
    lateinit var app: ChatCtrlApp

    /** "ChatCtrl/<version> (Android <release>; <model>)", also the pusher's device name. */
    fun userAgent(): String {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "0"
        return "ChatCtrl/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    /** A staged set of folders and a new store passphrase for a login in progress. */
    fun createSessionData(): ClientState = sessionData(
        "staging-" + UUID.randomUUID(),
        newPassphrase(),
        SDK_VERSION,
    )

    /** The folders of a saved session, which are named by its user id. */
    fun sessionData(params: SessionParams): ClientState = sessionData(
        params.userId,
        params.sqliteStorePassphrase,
        params.sdkVersion,
    )

    fun clientBuilder(state: ClientState, config: ClientConfig2): ClientBuilder {
        state.dataDir.mkdirs()
        state.cacheDir.mkdirs()
        return ClientBuilder()
            .`sessionPaths`(state.dataDir.absolutePath, state.cacheDir.absolutePath)
            .`sessionPassphrase`(state.sqliteStorePassphrase)
            .`userAgent`(userAgent())
    }

    private fun sessionData(name: String, passphrase: String, sdkVersion: String): ClientState = ClientState(
        File(File(app.filesDir, "sessions"), name),
        File(File(app.cacheDir, "sessions"), name),
        passphrase,
        sdkVersion,
    )

    private fun newPassphrase(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.getEncoder().encodeToString(bytes)
    }

    companion object {
        /** The SDK version this build's stores are written by, saved with each session. */
        const val SDK_VERSION = "25.10.27"
    }
}

/**
 * Opens a saved session: builds a client on the session's folders for its homeserver, restores
 * the saved tokens into it and wraps it with its sync service. Null when the session can't be
 * opened any more (the server is gone or the token was revoked); the caller then shows why.
 */
suspend fun openSessionNative(app: ChatCtrlApp, factory: ClientBuilderFactory, params: SessionParams): MatrixSyncManager? {
    val state = factory.sessionData(params)
    var client: Client? = null
    return try {
        client = factory.clientBuilder(state, ClientConfig2.instance)
            .`serverNameOrHomeserverUrl`(params.homeserverUrl)
            .`slidingSyncVersionBuilder`(SlidingSyncVersionBuilder.DISCOVER_NATIVE)
            .build()
        client.`restoreSession`(
            Session(params.accessToken, params.refreshToken, params.userId, params.deviceId, params.homeserverUrl, params.oauthData)
        )
        val syncService = client.`syncService`().`finish`()
        MatrixSyncManager(client, syncService, state)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        runCatching { client?.close() }
        null
    }
}
