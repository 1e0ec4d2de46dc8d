/*
 * Turns Matrix push notifications on and off through a UnifiedPush distributor and tracks the
 * outcome as an observable status. enable or refresh asks the distributor to register, and the
 * distributor's callbacks then drive the state. For onNewEndpoint, the gateway is discovered on
 * the endpoint's own server, and then an HTTP pusher for that endpoint is set on the homeserver.
 * The "push" preferences hold the enabled flag, the last endpoint and the last gateway; refresh
 * reads them to restore Active before re-registering. disable clears all of that, cancels both
 * workers and empties the queue. All changes go through the single _status flow that the UI
 * observes.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import android.content.SharedPreferences
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.HttpPusherData
import org.matrix.rustcomponents.sdk.PushFormat
import org.matrix.rustcomponents.sdk.PusherIdentifiers
import org.matrix.rustcomponents.sdk.PusherKind
import unnamed.AppContext
import unnamed.Connected
import unnamed.ErrorMessages
import unnamed.InitialState
import unnamed.MatrixSyncManager
import unnamed.readCapped

object Push {

    // The app_id used for the Matrix pusher.
    const val APP_ID = "com.raldevex.chatctrl"
    /**
     * Used as the distributor registration description and as the pusher's appDisplayName.
     */
    private const val DESCRIPTION = "ChatCtrl"

    // A stored gateway equal to the old public gateway is never restored as the active one.
    private const val OLD_PUBLIC_GATEWAY = "https://matrix.gateway.unifiedpush.org/_matrix/push/v1/notify"

    // Matrix Push Gateway discovery path: the endpoint's server answers with a JSON document
    // { "unifiedpush": { "gateway": "matrix" } }.
    private const val GATEWAY_PATH = "/_matrix/push/v1/notify"

    /**
     * Only this object writes it; every method that changes push state reports through it.
     */
    private val _status = MutableStateFlow<PushStatus>(PushStatus.Off)
    val status: StateFlow<PushStatus> = _status.asStateFlow()

    // The name of the registered UnifiedPush distributor (e.g. "ntfy", or another push app), for copy
    // that shouldn't be hardcoded to ntfy.
    fun app(context: Context): String = UnifiedPush.label(context)

    /**
     * Keys used: "enabled", "endpoint", "gateway" and "distributor"; disable clears the whole
     * file.
     */
    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("push", Context.MODE_PRIVATE)

    /**
     * This is the endpoint last accepted by a successful setPusher, and it doubles as the pusher's
     * pushkey, so it is needed later to delete that pusher.
     */
    fun storedEndpoint(context: Context): String? = prefs(context).getString("endpoint", null)

    private fun storedGateway(context: Context): String? = prefs(context).getString("gateway", null)

    /**
     * Defaults to false, so push stays off until enable has run at least once.
     */
    fun isEnabled(context: Context): Boolean = prefs(context).getBoolean("enabled", false)

    // Derives the Matrix push gateway URL from a UnifiedPush endpoint: the endpoint's server must serve
    // the gateway discovery document. Returns a Problem when the endpoint is unusable, the server can't
    // be reached, or no matrix gateway is advertised.
    private suspend fun discoverGateway(context: Context, endpoint: String): Gateway = withContext(Dispatchers.IO) {
        // ntfy gets its own wording; other push apps get a generic message.
        val isNtfy = UnifiedPush.distributor(context) == "io.heckel.ntfy"
        // Anything that fails to parse as a URL, or uses a scheme other than http or https, ends
        // discovery here without any network call.
        val url = runCatching { URL(endpoint) }.getOrNull()
            ?.takeIf { it.protocol == "https" || it.protocol == "http" }
            ?: return@withContext Gateway.Problem(
                AppContext.context.getString(
                    R.string.ntfy_gave_an_endpoint_that_isn_t_a,
                    app(context),
                )
            )

        val portSuffix = if (url.port != -1) ":${url.port}" else ""
        val base = "${url.protocol}://${url.host}$portSuffix"
        val gatewayUrl = "$base$GATEWAY_PATH"
        // Found when the discovery document advertises the matrix gateway, null when it doesn't,
        // failure on network or parse errors.
        val discovered = runCatching {
            // The gateway URL is also the discovery URL: the URL that returns the document is the
            // one handed to the homeserver.
            val connection = URL(gatewayUrl).openConnection() as HttpURLConnection
            // With redirects off, a 3xx response counts as a non-200 status and yields "no
            // gateway" rather than being followed to another host.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    null
                } else {
                    // The response body is read with a cap of 65536 before being parsed as JSON.
                    val body = connection.inputStream.use { readCapped(it, 65536) }
                    val gateway = JSONObject(body)
                        .optJSONObject("unifiedpush")
                        ?.optString("gateway")
                    // A missing "unifiedpush" object or "gateway" key also yields null, the same
                    // result as a wrong value.
                    if (gateway != "matrix") null else Gateway.Found(gatewayUrl)
                }
            } finally {
                connection.disconnect()
            }
        }
        // There are three outcomes. Success with Found passes through unchanged. Success with null
        // becomes a "no gateway" Problem, with separate wording for the ntfy package. Any
        // exception (connect, timeout, bad JSON) becomes the "couldn't reach" Problem.
        if (discovered.exceptionOrNull() == null) {
            discovered.getOrNull() ?: if (isNtfy) Gateway.Problem(
                AppContext.context.getString(R.string.ntfy_no_gateway, base, GATEWAY_PATH),
            ) else Gateway.Problem(
                AppContext.context.getString(
                    R.string.push_no_gateway,
                    app(context),
                    base,
                    GATEWAY_PATH,
                ),
            )
        } else {
            Gateway.Problem(
                AppContext.context.getString(R.string.couldn_t_reach_your_ntfy_server_to, base, app(context)),
            )
        }
    }

    private fun register(context: Context) {
        // An Active status is kept during re-registration, so a working setup does not flicker
        // back to Registering.
        if (_status.value !is PushStatus.Active) _status.value = PushStatus.Registering
        val accepted = UnifiedPush.register(context, DESCRIPTION)
        if (!accepted) {
            // The distributor refused the request outright, so the timeout watchdog below is never
            // started.
            _status.value = PushStatus.NoNtfy
            return
        }
        // If the distributor never delivers an endpoint or an outcome, fail on a timeout rather than
        // staying on "Registering…" with no recovery. Keyed on the still-Registering status, so a
        // resolved attempt (Active / Unavailable / Failed) is left untouched.
        ChatCtrlApp.instance.graph.scope.launch {
            // The watchdog runs on the session scope and only fails the attempt if nothing has
            // moved the status off Registering after 30 seconds.
            delay(30_000)
            if (_status.value == PushStatus.Registering) {
                _status.value = PushStatus.Failed(
                    AppContext.context.getString(R.string.ntfy_didn_t_answer_open_ntfy_once_so, app(context))
                )
            }
        }
    }

    /**
     * Returns false without touching preferences when no push app is installed. Otherwise it marks
     * push as enabled and starts registration; the endpoint arrives later through onNewEndpoint.
     */
    fun enable(context: Context): Boolean {
        if (!UnifiedPush.isPushAppInstalled(context)) {
            _status.value = PushStatus.NoNtfy
            return false
        }
        // Removes any leftover "distributor" entry from this file while setting the enabled flag.
        prefs(context).edit().putBoolean("enabled", true).remove("distributor").apply()
        register(context)
        return true
    }

    /**
     * The endpoint is read before the preferences are cleared, because it is the pushkey needed to
     * delete the homeserver pusher afterwards.
     */
    suspend fun disable(context: Context, session: MatrixSyncManager?) {
        val endpoint = storedEndpoint(context)
        prefs(context).edit().clear().apply()
        UnifiedPush.unregister(context)
        PusherCheckWorker.cancel(context)
        FetchPushWorker.cancel(context)
        PushQueue.clear(context)
        // The pusher can only be deleted when both an endpoint and a session exist. Failures are
        // swallowed, so local state still ends as Off.
        if (endpoint != null && session != null) {
            withContext(Dispatchers.IO) {
                runCatching {
                    session.client.deletePusher(PusherIdentifiers(pushkey = endpoint, appId = APP_ID))
                }
            }
        }
        _status.value = PushStatus.Off
    }

    suspend fun onNewEndpoint(context: Context, endpoint: String) {
        // Endpoints that arrive after push was disabled are ignored.
        if (!isEnabled(context)) return
        // This waits up to 30 seconds for the session to finish loading, since endpoints can
        // arrive before sign-in is restored.
        val session = waitForSession()
        if (session == null) {
            _status.value = PushStatus.Failed(AppContext.context.getString(R.string.not_signed_in, *arrayOf<Any>()))
            return
        }
        val oldEndpoint = storedEndpoint(context)
        val oldGateway = storedGateway(context)
        when (val discovery = discoverGateway(context, endpoint)) {
            is Gateway.Problem -> {
                // If discovery fails for the same endpoint and a usable gateway is already stored,
                // the existing pusher is kept and reported as Active instead of being torn down.
                if (oldEndpoint == endpoint && oldGateway != null && oldGateway != OLD_PUBLIC_GATEWAY) {
                    _status.value = PushStatus.Active(oldGateway)
                } else {
                    // Otherwise, the stale pusher is removed and the stored endpoint and gateway
                    // are forgotten. This prevents refresh from later restoring a dead
                    // configuration.
                    if (oldEndpoint != null) {
                        withContext(Dispatchers.IO) {
                            runCatching {
                                session.client.deletePusher(PusherIdentifiers(pushkey = oldEndpoint, appId = APP_ID))
                            }
                        }
                    }
                    prefs(context).edit().remove("endpoint").remove("gateway").apply()
                    _status.value = PushStatus.Failed(discovery.message)
                }
            }
            is Gateway.Found -> {
                runCatching {
                    // The pusher for a changed endpoint is deleted first. Its own runCatching
                    // means a failed delete does not stop the new pusher from being set.
                    if (oldEndpoint != null && oldEndpoint != endpoint) {
                        runCatching {
                            session.client.deletePusher(PusherIdentifiers(pushkey = oldEndpoint, appId = APP_ID))
                        }
                    }
                    // append = false asks the homeserver to replace other pushers that use the
                    // same pushkey for other users, rather than adding one alongside them.
                    session.client.setPusher(
                        identifiers = PusherIdentifiers(pushkey = endpoint, appId = APP_ID),
                        kind = PusherKind.Http(
                            HttpPusherData(discovery.url, PushFormat.EVENT_ID_ONLY, null)
                        ),
                        appDisplayName = DESCRIPTION,
                        deviceDisplayName = ChatCtrlApp.instance.graph.worker.userAgent(),
                        profileTag = null,
                        lang = Locale.getDefault().toLanguageTag(),
                        append = false,
                    )
                }.onSuccess {
                    // Push may have been turned off while this was in flight; remove the new pusher.
                    if (!isEnabled(context)) {
                        withContext(Dispatchers.IO) {
                            runCatching {
                                session.client.deletePusher(PusherIdentifiers(pushkey = endpoint, appId = APP_ID))
                            }
                        }
                        return
                    }
                    // The endpoint and gateway are persisted only after setPusher succeeds, so the
                    // stored pair always names a pusher the homeserver accepted.
                    prefs(context).edit()
                        .putString("endpoint", endpoint)
                        .putString("gateway", discovery.url)
                        .apply()
                    _status.value = PushStatus.Active(discovery.url)
                    // After success, a periodic PusherCheckWorker is scheduled.
                    PusherCheckWorker.schedule(context)
                }.onFailure { ex ->
                    val message = ErrorMessages.toErrorMessage(ex)
                    _status.value = PushStatus.Failed(
                        if (message.isBlank()) {
                            AppContext.context.getString(R.string.the_homeserver_refused_the_pusher, *arrayOf<Any>())
                        } else {
                            message
                        }
                    )
                }
            }
        }
    }

    /**
     * The distributor dropped the registration. The stored gateway is kept, but the endpoint is
     * removed, so refresh will not restore Active from it.
     */
    fun onUnregistered(context: Context) {
        UnifiedPush.dropToken(context)
        prefs(context).edit().remove("endpoint").apply()
        _status.value = PushStatus.Failed(AppContext.context.getString(R.string.ntfy_removed_chatctrl_s, app(context)))
    }

    /**
     * The known reason codes map to dedicated messages. Any other code is appended in parentheses
     * to a generic message, and a null reason is left out.
     */
    fun onRegistrationFailed(context: Context, reason: String?) {
        UnifiedPush.dropToken(context)
        _status.value = PushStatus.Failed(
            when (reason) {
                "VAPID_REQUIRED" -> AppContext.context.getString(R.string.your_ntfy_server_requires_a_vapid, app(context))
                "ACTION_REQUIRED" -> AppContext.context.getString(R.string.ntfy_needs_your_attention_open_ntfy, app(context))
                "NETWORK" -> AppContext.context.getString(R.string.ntfy_couldn_t_reach_its_server, app(context))
                else -> AppContext.context.getString(
                    R.string.ntfy_couldn_t_register_chatctrl,
                    if (reason != null) " ($reason)" else "",
                    app(context),
                )
            }
        )
    }

    /**
     * Unavailable is left only by onMessageReceived or by a later registration result.
     */
    fun onTempUnavailable() { _status.value = PushStatus.Unavailable }

    fun onMessageReceived(context: Context) {
        // A message proves push is reachable again, so restore the best in-memory state we have.
        if (_status.value == PushStatus.Unavailable) {
            // Falls back to Registering when no gateway was ever stored.
            _status.value = storedGateway(context)?.takeIf { it != OLD_PUBLIC_GATEWAY }?.let { PushStatus.Active(it) } ?: PushStatus.Registering
        }
    }

    /**
     * Does nothing unless push is enabled. The Active status is preserved while the distributor
     * re-registers.
     */
    fun reregister(context: Context) {
        if (!isEnabled(context)) return
        register(context)
    }

    /**
     * Meant to be called repeatedly. It flags a missing push app, and re-registers only when
     * recovering from NoNtfy, so an app that was reinstalled gets picked up.
     */
    fun recheck(context: Context) {
        if (!isEnabled(context)) return
        if (!UnifiedPush.isPushAppInstalled(context)) {
            _status.value = PushStatus.NoNtfy
        } else if (_status.value == PushStatus.NoNtfy) {
            register(context)
        }
    }

    // When the selected distributor changes, unregister and remove the old pusher, then register with
    // the newly selected distributor. Returns false when the push app isn't installed.
    suspend fun switchApp(context: Context, session: MatrixSyncManager?, distributor: String): Boolean {
        // A stored token counts too, so an earlier half-finished registration is also torn down
        // before switching.
        if (isEnabled(context) || UnifiedPush.token(context) != null) {
            disable(context, session)
        }
        UnifiedPush.setDistributor(context, distributor)
        return enable(context)
    }

    fun refresh(context: Context) {
        // Returns the distributor found by the library migration, or null if there was none. A
        // non-null value other than the ntfy package changes the checks below.
        val previous = UnifiedPush.migrateFromLibrary(context)
        val prefs = prefs(context)

        if (isEnabled(context)) {
            // A migrated distributor other than ntfy that is no longer installed: turn push off.
            if (previous != null && previous != "io.heckel.ntfy" && !UnifiedPush.isPushAppInstalled(context)) {
                // disable is suspending and needs a session, so it runs on the session scope while
                // refresh returns immediately.
                ChatCtrlApp.instance.graph.scope.launch {
                    disable(context, waitForSession())
                }
                return
            }
            prefs.edit().remove("distributor").apply()
            if (!UnifiedPush.isPushAppInstalled(context)) {
                _status.value = PushStatus.NoNtfy
            } else {
                val storedEndpoint = storedEndpoint(context)
                val storedGateway = storedGateway(context)
                // A stored pair is only trusted when there was no migration or the migration was
                // from ntfy. In that case Active is shown before register runs, and register keeps
                // it.
                if (previous == null || previous == "io.heckel.ntfy") {
                    if (storedEndpoint != null && storedGateway != null && storedGateway != OLD_PUBLIC_GATEWAY) {
                        _status.value = PushStatus.Active(storedGateway)
                    }
                }
                // Registration always runs, so the distributor can confirm or replace the endpoint
                // through onNewEndpoint.
                register(context)
            }
            PusherCheckWorker.schedule(context)
            // Messages left queued from earlier pushes are fetched now instead of waiting for the
            // next push.
            if (PushQueue.pending(context).isNotEmpty()) FetchPushWorker.enqueue(context)
        }
    }

    // Waits until the session state is no longer loading, up to timeoutMs; null unless a session is ready.
    suspend fun waitForSession(timeoutMs: Long = 30_000): MatrixSyncManager? {
        val session = ChatCtrlApp.instance.graph
        val state = withTimeoutOrNull(timeoutMs) {
            // This suspends until the session state stops being InitialState. On timeout it
            // returns null.
            session.lock.first { it !is InitialState }
        }
        // Any state other than Connected, such as signed out or an error, yields null.
        return (state as? Connected)?.session
    }

    /**
     * Found carries the gateway URL for setPusher, and Problem carries a user-facing message that
     * onNewEndpoint puts into Failed.
     */
    private sealed interface Gateway {
        data class Found(val url: String) : Gateway
        data class Problem(val message: String) : Gateway
    }
}
