/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): signing a Client in.
 * Password login (by user or email), against the homeserver's accounts; what the server offers
 * (HomeserverLoginDetails, from its OAuth server metadata and its login flows); the OAuth browser
 * flow (urlForOauth gives an OAuthAuthorizationData, of the matrix_sdk crate, whose login URL the
 * app opens; the redirect back comes to loginWithOauthCallback, or abortOauthAuth drops it); the
 * legacy SSO flow's SsoHandler, its URL and its finish with the browser's return (the login
 * token); and the handlers of the QR logins, which QrLoginFfi runs. A login makes the
 * homeserver's session the client's; so does restoring a saved session whose token the homeserver
 * still takes.
 */
package org.matrix.rustcomponents.sdk

import java.net.URLEncoder
import org.matrix.rustcomponents.sdk.ClientCalls.client
import org.matrix.rustcomponents.sdk.ClientCalls.clientError
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONArray
import org.json.JSONObject

internal object LoginFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_"

    // The scope of the Matrix client API, which a session needs whatever else it asks for.
    private const val API_SCOPE = "urn:matrix:org.matrix.msc2967.client:api:*"
    private const val DEVICE_SCOPE = "urn:matrix:org.matrix.msc2967.client:device:"

    fun define() {
        method("client_login") { args ->
            val client = client(args)
            val user = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val password = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            val deviceName = FfiConverterOptionalString.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            val deviceId = FfiConverterOptionalString.INSTANCE.lift(args[4] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                client.session = client.homeserver.accounts.login(user, password, deviceName, deviceId, client.serverName)
            }
        }
        method("client_login_with_email") { args ->
            val client = client(args)
            val email = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val password = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            val deviceName = FfiConverterOptionalString.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            val deviceId = FfiConverterOptionalString.INSTANCE.lift(args[4] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                // The accounts bind no email addresses, so the server finds no account for one
                // and refuses it as it refuses a wrong password.
                if (!email.contains('@') || email.startsWith("@")) throw MatrixException.badRequest("$email is not an email address", "M_INVALID_PARAM")
                client.session = client.homeserver.accounts.login(email, password, deviceName, deviceId, client.serverName)
            }
        }

        method("client_restore_session") { args ->
            val client = client(args)
            val saved = FfiConverterTypeSession.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                // The server must still take the token, as the device of the user the session was
                // saved for, and be the one the client was built for; a token it dropped (signed
                // out, device deleted) is refused as unknown, as the SDK's first request would be.
                val session = client.homeserver.accounts.session(saved.accessToken)
                if (client.homeserver.resolve(saved.homeserverUrl) != client.homeserverUrl || session.userId != saved.userId || session.deviceId != saved.deviceId) {
                    throw MatrixException(401, "M_UNKNOWN_TOKEN", "The access token is not ${saved.userId}'s on device ${saved.deviceId} at ${client.homeserverUrl}")
                }
                client.session = session
                client.oauthData = saved.oauthData.takeIf { session.oauth }
            }
        }

        method("client_homeserver_login_details") { args ->
            val client = client(args)
            client.scope.rustFuture({ it }) {
                // A server that delegates sign-in to OAuth publishes its OAuth server's metadata.
                val metadata = try {
                    ClientFfi.getJson(client.homeserverUrl + "/_matrix/client/v1/auth_metadata", client.userAgent)
                } catch (e: MatrixException) {
                    if (e.status != 404) throw e
                    null
                }
                // The login types it takes, single sign-on among them or not.
                val flows = ClientFfi.getJson(client.homeserverUrl + "/_matrix/client/v3/login", client.userAgent).optJSONArray("flows") ?: JSONArray()
                val sso = (0 until flows.length()).any { flows.optJSONObject(it)?.optString("type") == "m.login.sso" }
                ObjectHandles.insert(NativeHomeserverLoginDetails(metadata?.optString("authorization_endpoint")?.isNotEmpty() == true, sso))
            }
        }
        method("homeserverlogindetails_supports_oauth_login") { args ->
            FfiConverterBoolean.lower(ObjectHandles.take<NativeHomeserverLoginDetails>(args[0] as Long).supportsOauthLogin)
        }
        method("homeserverlogindetails_supports_sso_login") { args ->
            FfiConverterBoolean.lower(ObjectHandles.take<NativeHomeserverLoginDetails>(args[0] as Long).supportsSsoLogin)
        }

        method("client_url_for_oauth") { args ->
            val client = client(args)
            val configuration = FfiConverterTypeOAuthConfiguration.lift(args[1] as RustBuffer.ByValue)
            val prompt = FfiConverterOptionalTypeOAuthPrompt.lift(args[2] as RustBuffer.ByValue)
            val loginHint = FfiConverterOptionalString.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            val deviceId = FfiConverterOptionalString.INSTANCE.lift(args[4] as RustBuffer.ByValue)
            val additionalScopes = FfiConverterOptionalSequenceString.lift(args[5] as RustBuffer.ByValue)
            client.scope.rustFuture(::oauthError) {
                val issuer = ClientFfi.getJson(client.homeserverUrl + "/_matrix/client/v1/auth_metadata", client.userAgent).getString("issuer")
                val authorization = client.homeserver.accounts.oauthAuthorize(
                    configuration.redirectUri, configuration.clientName, if (prompt is OAuthPrompt.Create) "create" else null, deviceId,
                )
                val scopes = listOfNotNull(API_SCOPE, deviceId?.let { DEVICE_SCOPE + it }) + additionalScopes.orEmpty()
                val url = authorization.url + "&scope=" + enc(scopes.joinToString(" ")) + (loginHint?.let { "&login_hint=" + enc(it) } ?: "")
                // The session this flow ends in carries the client it was signed in with.
                client.oauthData = oauthData(issuer, configuration)
                ObjectHandles.insert(NativeOAuthAuthorizationData(url, authorization.state))
            }
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_fn_method_oauthauthorizationdata_login_url") { args ->
            FfiConverterString.lower(ObjectHandles.take<NativeOAuthAuthorizationData>(args[0] as Long).loginUrl)
        }
        method("client_abort_oauth_auth") { args ->
            val client = client(args)
            val data = ObjectHandles.take<NativeOAuthAuthorizationData>(args[1] as Long)
            client.scope.rustFuture({ it }) { client.homeserver.accounts.oauthAbort(data.state) }
        }
        method("client_login_with_oauth_callback") { args ->
            val client = client(args)
            val callbackUrl = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::oauthError) { client.session = client.homeserver.accounts.oauthFinish(callbackUrl) }
        }

        method("client_start_sso_login") { args ->
            val client = client(args)
            val redirectUrl = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val idpId = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                // The server's one identity provider is its own sign-in page, which has no id.
                if (idpId != null) throw MatrixException.notFound("No identity provider $idpId")
                ObjectHandles.insert(NativeSsoHandler(client, client.homeserver.accounts.ssoLoginUrl(redirectUrl)))
            }
        }
        method("ssohandler_url") { args -> FfiConverterString.lower(ObjectHandles.take<NativeSsoHandler>(args[0] as Long).url) }
        method("ssohandler_finish") { args ->
            val handler = ObjectHandles.take<NativeSsoHandler>(args[0] as Long)
            val callbackUrl = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val client = handler.client
            client.scope.rustFuture(::ssoError) { client.session = client.homeserver.accounts.ssoFinish(callbackUrl, null, null) }
        }

        method("client_new_login_with_qr_code_handler") { args ->
            val client = client(args)
            val configuration = FfiConverterTypeOAuthConfiguration.lift(args[1] as RustBuffer.ByValue)
            ObjectHandles.insert(NativeLoginWithQrCodeHandler(client, configuration))
        }
        method("client_new_grant_login_with_qr_code_handler") { args -> ObjectHandles.insert(NativeGrantLoginWithQrCodeHandler(client(args))) }
    }

    private fun method(name: String, function: (Array<Any?>) -> Any?) {
        MatrixSdkFfi.define(PREFIX + name, MatrixSdkFfi.FfiFunction(function))
    }

    /**
     * The OAuth client a session was signed in with, as the saved session keeps it: the issuer,
     * the client id the app registered with it beforehand (if any), and the client's metadata.
     */
    fun oauthData(issuer: String, c: OAuthConfiguration): String {
        val metadata = JSONObject().put("client_name", c.clientName ?: JSONObject.NULL).put("redirect_uris", JSONArray().put(c.redirectUri))
            .put("client_uri", c.clientUri).put("logo_uri", c.logoUri ?: JSONObject.NULL).put("tos_uri", c.tosUri ?: JSONObject.NULL)
            .put("policy_uri", c.policyUri ?: JSONObject.NULL)
        return JSONObject().put("issuer", issuer).put("client_id", c.staticRegistrations[issuer] ?: JSONObject.NULL)
            .put("client_metadata", metadata).toString()
    }

    // OAuthException has one kind, the user's refusal in the browser; any other failure of the
    // flow is not one the bindings know.
    private fun oauthError(e: Exception): Exception =
        if (e is MatrixException && e.errcode == "access_denied") RustCallError(FfiConverterTypeOAuthError.lower(OAuthException.Cancelled(e.message.orEmpty()))) else e

    // A callback URL without a login token is not one the server's page returns to; a token the
    // server refuses fails the login.
    private fun ssoError(e: Exception): Exception = when {
        e !is MatrixException -> e
        e.status == 400 -> RustCallError(FfiConverterTypeSsoError.INSTANCE.lower(SsoException.CallbackUrlInvalid(e.message.orEmpty())))
        else -> RustCallError(FfiConverterTypeSsoError.INSTANCE.lower(SsoException.LoginWithTokenFailed(e.message.orEmpty())))
    }

    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
}

internal class NativeHomeserverLoginDetails(val supportsOauthLogin: Boolean, val supportsSsoLogin: Boolean)

/** An OAuth authorization under way: the URL to open in the browser and the state that names it. */
internal class NativeOAuthAuthorizationData(val loginUrl: String, val state: String)

/** A legacy SSO login under way: the page to open, and the client that the browser's return signs in. */
internal class NativeSsoHandler(val client: NativeClient, val url: String)
