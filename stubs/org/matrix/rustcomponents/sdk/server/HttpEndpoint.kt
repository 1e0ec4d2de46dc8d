/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds its loopback HTTP endpoint (the JDK's HTTP server on 127.0.0.1, on a
 * free port), which serves the same state as the rest of the Homeserver for the URLs the app
 * calls itself, authenticated by the access token: the versions, the login types, well-known (with
 * the call service it names) and OAuth server metadata documents (and the server software's name and version,
 * which the SDK reads from the federation API), the device list, device deletion with user-interactive auth, the pusher list,
 * and room state (GET and PUT, such as im.ponies.room_emotes). It also serves the pages a browser
 * opens during sign-in: the OAuth authorization page and the SSO page, each a sign-in form that
 * redirects back to the app with a code or login token, and the account page for OAuth accounts.
 * With chatctrl.homeserver.https naming a key store it answers on HTTPS only, as a real homeserver
 * does (the QR login takes no other): its key and self-signed certificate (for 127.0.0.1 and
 * localhost) are in that file, made with the JDK's keytool when it is missing. Nothing here makes
 * anyone trust it: a JVM that should names the same file as its trust store
 * (-Djavax.net.ssl.trustStore=FILE), as a device would install the server's certificate.
 */
package org.matrix.rustcomponents.sdk.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONObject

internal class HttpEndpoint(private val hs: Homeserver) {
    private val server: HttpServer = InetSocketAddress(InetAddress.getLoopbackAddress(), 0).let { address ->
        hs.settings.keyStore?.let { HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(tls(File(it))) } }
            ?: HttpServer.create(address, 0)
    }
    private val executor: ExecutorService = Executors.newCachedThreadPool(Homeserver.daemon("homeserver-http"))
    val baseUrl: String

    init {
        server.executor = executor
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        baseUrl = (if (server is HttpsServer) "https" else "http") + "://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(x: HttpExchange) {
        val method = x.requestMethod
        val path = x.requestURI.rawPath
        val segments = path.split('/').drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        try {
            when {
                path == "/_matrix/client/versions" -> json(x, 200, JSONObject()
                    .put("versions", JSONArray(VERSIONS))
                    // Sync serves the native (simplified) sliding sync that clients discover here.
                    .put("unstable_features", JSONObject().put("org.matrix.simplified_msc3575", true)))
                // Password and single sign-on (its page below, which ends in a login token) are the
                // login types; OAuth is published apart, in the metadata.
                path == "/_matrix/client/v3/login" && method == "GET" -> json(x, 200, JSONObject().put("flows",
                    JSONArray(listOf("m.login.password", "m.login.sso", "m.login.token").map { JSONObject().put("type", it) })))
                path == "/_matrix/federation/v1/version" -> json(x, 200, JSONObject()
                    .put("server", JSONObject().put("name", SOFTWARE).put("version", VERSIONS.last())))
                // The OAuth server is this one (unless the settings turn it off): its sign-in page, and
                // its account page for the actions it takes.
                path == "/_matrix/client/v1/auth_metadata" && hs.settings.oauth -> json(x, 200, JSONObject().put("issuer", "$baseUrl/")
                    .put("authorization_endpoint", "$baseUrl/oauth2/authorize").put("response_types_supported", JSONArray(listOf("code")))
                    .put("prompt_values_supported", JSONArray(listOf("create"))).put("account_management_uri", "$baseUrl/account/")
                    .put("account_management_actions_supported", JSONArray(listOf("org.matrix.sessions_list", "org.matrix.session_end", "org.matrix.cross_signing_reset"))))
                // The server names a call service (a MatrixRTC LiveKit focus, MSC4143), so calls can be made.
                path == "/.well-known/matrix/client" -> json(x, 200, JSONObject().put("m.homeserver", JSONObject().put("base_url", baseUrl))
                    .put("org.matrix.msc4143.rtc_foci", JSONArray().put(JSONObject().put("type", "livekit").put("livekit_service_url", "$baseUrl/livekit/jwt"))))
                path == "/_matrix/client/v3/devices" && method == "GET" -> {
                    val devices = JSONArray()
                    for (d in hs.accounts.devices(token(x))) {
                        devices.put(JSONObject().put("device_id", d.deviceId).put("display_name", d.displayName ?: JSONObject.NULL)
                            .put("last_seen_ts", d.lastSeenTs).put("last_seen_ip", d.lastSeenIp ?: JSONObject.NULL))
                    }
                    json(x, 200, JSONObject().put("devices", devices))
                }
                path == "/_matrix/client/v3/delete_devices" && method == "POST" -> {
                    val body = body(x)
                    val ids = body.optJSONArray("devices") ?: JSONArray()
                    hs.accounts.deleteDevices(token(x), (0 until ids.length()).map { ids.optString(it) }, body.optJSONObject("auth"))
                    json(x, 200, JSONObject())
                }
                path == "/_matrix/client/v3/pushers" && method == "GET" ->
                    json(x, 200, JSONObject().put("pushers", JSONArray(hs.push.pushers(token(x)).map { it.toJson() })))
                segments.size in 7..8 && segments.take(4) == listOf("_matrix", "client", "v3", "rooms") && segments[5] == "state" -> {
                    val roomId = segments[4]
                    val type = segments[6]
                    val key = segments.getOrElse(7) { "" }
                    val accessToken = token(x)
                    when (method) {
                        "GET" -> json(x, 200, hs.locked { hs.rooms.stateContent(hs.accounts.device(accessToken).account, roomId, type, key) })
                        "PUT" -> json(x, 200, JSONObject().put("event_id", hs.rooms.sendStateEvent(accessToken, roomId, type, key, body(x))))
                        else -> throw MatrixException(405, "M_UNRECOGNIZED", "Method not allowed")
                    }
                }
                path == "/oauth2/authorize" -> oauthPage(x, method)
                path == "/_matrix/client/v3/login/sso/redirect" -> ssoPage(x, method)
                path == "/account/" || path == "/account" -> accountPage(x, method)
                else -> throw MatrixException(404, "M_UNRECOGNIZED", "Unrecognized request")
            }
        } catch (e: MatrixException) {
            json(x, e.status, e.toJson())
        } catch (e: Exception) {
            json(x, 500, JSONObject().put("errcode", "M_UNKNOWN").put("error", e.toString()))
        }
    }

    /** The TLS of the HTTPS endpoint, with the key in the key store file (made first if missing). */
    private fun tls(file: File): SSLContext {
        synchronized(HttpEndpoint::class.java) {
            if (!file.isFile) {
                val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "homeserver",
                    "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost",
                    "-validity", "3650", "-storetype", "JKS", "-keystore", file.path, "-storepass", KEY_STORE_PASSWORD, "-keypass", KEY_STORE_PASSWORD)
                    .redirectErrorStream(true).start()
                val output = keytool.inputStream.readBytes().toString(Charsets.UTF_8)
                check(keytool.waitFor() == 0 && file.isFile) { "keytool made no key store at $file: $output" }
            }
        }
        val store = KeyStore.getInstance("JKS").apply { file.inputStream().use { load(it, KEY_STORE_PASSWORD.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, KEY_STORE_PASSWORD.toCharArray()) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    private fun token(x: HttpExchange): String =
        x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            ?: Accounts.queryOf(x.requestURI.toString())["access_token"]
            ?: throw MatrixException(401, "M_MISSING_TOKEN", "Missing access token")

    private fun body(x: HttpExchange): JSONObject {
        val text = x.requestBody.readBytes().toString(Charsets.UTF_8)
        return runCatching { JSONObject(text.ifBlank { "{}" }) }.getOrElse { throw MatrixException.badRequest("Body is not JSON", "M_NOT_JSON") }
    }

    private fun form(x: HttpExchange): Map<String, String> =
        if (x.requestMethod == "POST") Accounts.queryOf("?" + x.requestBody.readBytes().toString(Charsets.UTF_8))
        else Accounts.queryOf(x.requestURI.toString())

    private fun json(x: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        x.responseHeaders.set("Content-Type", "application/json")
        x.sendResponseHeaders(status, bytes.size.toLong())
        x.responseBody.write(bytes)
    }

    private fun redirect(x: HttpExchange, location: String) {
        x.responseHeaders.set("Location", location)
        x.sendResponseHeaders(302, -1)
    }

    private fun html(x: HttpExchange, status: Int, title: String, body: String) {
        val bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body>" +
            "<h1>${esc(title)}</h1>$body</body></html>").toByteArray()
        x.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        x.sendResponseHeaders(status, bytes.size.toLong())
        x.responseBody.write(bytes)
    }

    /**
     * The sign-in form the browser pages share: hidden fields carry the flow's own values, the
     * user signs in with username and password, and the answer button ("approve" or "deny") ends it.
     * A user given (the login hint the app passed) fills the username field in.
     */
    private fun signInForm(path: String, hidden: Map<String, String>, error: String?, deny: Boolean, user: String? = null): String =
        (if (error != null) "<p class=\"error\">${esc(error)}</p>" else "") +
            "<form method=\"post\" action=\"${esc(path)}\">" +
            hidden.entries.joinToString("") { "<input type=\"hidden\" name=\"${esc(it.key)}\" value=\"${esc(it.value)}\">" } +
            "<label>User <input name=\"username\"" + (if (user != null) " value=\"${esc(user)}\"" else "") + "></label> <label>Password <input type=\"password\" name=\"password\"></label> " +
            "<button type=\"submit\" name=\"answer\" value=\"approve\">Continue</button>" +
            (if (deny) " <button type=\"submit\" name=\"answer\" value=\"deny\">Cancel</button>" else "") + "</form>"

    private fun oauthPage(x: HttpExchange, method: String) {
        val f = form(x)
        val state = f["state"] ?: throw MatrixException.badRequest("No state", "M_MISSING_PARAM")
        if (!hs.accounts.oauthPending(state)) return html(x, 404, "Sign-in expired", "<p>Start the sign-in again in the app.</p>")
        val title = "Sign in to ${hs.serverNames.first()}"
        // A login hint names the user as mxid:@user:server.
        val hint = f["login_hint"]?.removePrefix("mxid:")
        if (method != "POST") return html(x, 200, title, signInForm("/oauth2/authorize", mapOf("state" to state), null, true, hint))
        if (f["answer"] == "deny") return redirect(x, hs.accounts.oauthDeny(state))
        try {
            redirect(x, hs.accounts.oauthApprove(state, f["username"].orEmpty(), f["password"].orEmpty()))
        } catch (e: MatrixException) {
            html(x, e.status, title, signInForm("/oauth2/authorize", mapOf("state" to state), e.message, true))
        }
    }

    private fun ssoPage(x: HttpExchange, method: String) {
        val f = form(x)
        val redirectUrl = f["redirectUrl"] ?: throw MatrixException.badRequest("No redirectUrl", "M_MISSING_PARAM")
        val title = "Sign in to ${hs.serverNames.first()}"
        val path = "/_matrix/client/v3/login/sso/redirect"
        if (method != "POST") return html(x, 200, title, signInForm(path, mapOf("redirectUrl" to redirectUrl), null, false))
        try {
            redirect(x, hs.accounts.ssoApprove(redirectUrl, f["username"].orEmpty(), f["password"].orEmpty()))
        } catch (e: MatrixException) {
            html(x, e.status, title, signInForm(path, mapOf("redirectUrl" to redirectUrl), e.message, false))
        }
    }

    private fun accountPage(x: HttpExchange, method: String) {
        val f = form(x)
        val hidden = listOfNotNull(f["action"]?.let { "action" to it }, f["device_id"]?.let { "device_id" to it }).toMap()
        val title = when (f["action"]) {
            "org.matrix.session_end" -> "Sign out session ${f["device_id"].orEmpty()}"
            "org.matrix.cross_signing_reset" -> "Approve resetting your identity"
            else -> "Your sessions"
        }
        if (method != "POST") return html(x, 200, title, signInForm("/account/", hidden, null, false))
        try {
            val done = hs.accounts.accountAction(f["action"], f["device_id"], f["username"].orEmpty(), f["password"].orEmpty())
            html(x, 200, title, "<pre>${esc(done)}</pre>")
        } catch (e: MatrixException) {
            html(x, e.status, title, signInForm("/account/", hidden, e.message, false))
        }
    }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private companion object {
        /** The spec versions the server speaks; the software is versioned by the newest of them. */
        val VERSIONS = listOf("r0.6.1", "v1.1", "v1.2", "v1.3", "v1.4", "v1.5", "v1.6", "v1.7", "v1.8", "v1.9", "v1.10", "v1.11", "v1.12")

        const val SOFTWARE = "In-memory homeserver"

        /** The key store's password, which only guards the key in it (a trust store is read without one). */
        const val KEY_STORE_PASSWORD = "homeserver"
    }
}
