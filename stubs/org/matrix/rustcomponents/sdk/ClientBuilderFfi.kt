/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the ClientBuilder's
 * functions. A builder is a NativeClientBuilder, a value each setter copies with its change (the
 * server by name or URL, the sliding sync version, the session paths and store passphrase, the
 * user agent). build discovers the server as the SDK does, with the user agent on its requests:
 * a URL must be a homeserver that answers its versions; a server name is looked up through its
 * .well-known/matrix/client, whose m.homeserver base_url is the homeserver; DISCOVER_NATIVE then
 * checks that the versions offer native sliding sync. Only names and URLs that Homeserver.resolve
 * maps to this process's homeserver answer; any other fails as the SDK fails on a server it cannot
 * find (WellKnownLookupFailed for a name, ServerUnreachable for a URL). The client then opens its
 * stores in the session paths (creating the folders), under the passphrase (NativeMediaStore).
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONException

internal object ClientBuilderFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_"

    // Where builds run: there is no client, and so no client scope, before one is built.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun define() {
        MatrixSdkFfi.define(PREFIX + "constructor_clientbuilder_new") { ObjectHandles.insert(NativeClientBuilder(null, SlidingSyncVersionBuilder.NONE)) }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_server_name_or_homeserver_url") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            ObjectHandles.insert(builder.copy(serverNameOrUrl = FfiConverterString.lift(args[1] as RustBuffer.ByValue)))
        }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_sliding_sync_version_builder") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            ObjectHandles.insert(builder.copy(slidingSync = FfiConverterTypeSlidingSyncVersionBuilder.INSTANCE.lift(args[1] as RustBuffer.ByValue)))
        }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_session_paths") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            val dataPath = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val cachePath = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            ObjectHandles.insert(builder.copy(dataPath = dataPath, cachePath = cachePath))
        }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_session_passphrase") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            ObjectHandles.insert(builder.copy(passphrase = FfiConverterOptionalString.INSTANCE.lift(args[1] as RustBuffer.ByValue)))
        }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_user_agent") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            ObjectHandles.insert(builder.copy(userAgent = FfiConverterString.lift(args[1] as RustBuffer.ByValue)))
        }
        MatrixSdkFfi.define(PREFIX + "method_clientbuilder_build") { args ->
            val builder = ObjectHandles.take<NativeClientBuilder>(args[0] as Long)
            scope.rustFuture(::buildError) { ObjectHandles.insert(builder.build()) }
        }
    }

    // A build failure crosses as ClientBuildException; a server that cannot be talked to is
    // unreachable.
    private fun buildError(e: Exception): Exception = when (e) {
        is ClientBuildException -> RustCallError(FfiConverterTypeClientBuildError.lower(e))
        is IOException, is MatrixException -> RustCallError(FfiConverterTypeClientBuildError.lower(ClientBuildException.ServerUnreachable(e.message ?: e.toString())))
        else -> e
    }
}

internal data class NativeClientBuilder(
    val serverNameOrUrl: String?,
    val slidingSync: SlidingSyncVersionBuilder,
    val dataPath: String? = null,
    val cachePath: String? = null,
    val passphrase: String? = null,
    val userAgent: String? = null,
) {
    fun build(): NativeClient {
        val given = serverNameOrUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw ClientBuildException.InvalidServerName("no server name or homeserver URL was given")
        val hs = Homeserver.get()
        val homeserverUrl: String
        val serverName: String?
        if ("://" in given) {
            val uri = runCatching { URI(given) }.getOrNull()
            if (uri == null || uri.scheme?.lowercase() !in setOf("http", "https") || uri.host.isNullOrEmpty()) {
                throw ClientBuildException.InvalidServerName("$given is not a homeserver URL")
            }
            homeserverUrl = hs.resolve(given)
                ?: throw ClientBuildException.ServerUnreachable("error sending request for url ($given/_matrix/client/versions): no server answers at ${uri.host}")
            serverName = null
        } else {
            if (!SERVER_NAME.matches(given)) throw ClientBuildException.InvalidServerName("$given is not a valid server name")
            val origin = hs.resolve(given)
                ?: throw ClientBuildException.WellKnownLookupFailed("failed to lookup https://$given/.well-known/matrix/client: no server answers for $given")
            val wellKnown = try {
                ClientFfi.getJson("$origin/.well-known/matrix/client", userAgent)
            } catch (e: JSONException) {
                throw ClientBuildException.WellKnownDeserializationException("the well-known document of $given is not JSON: ${e.message}")
            } catch (e: MatrixException) {
                throw ClientBuildException.WellKnownLookupFailed("failed to lookup https://$given/.well-known/matrix/client: ${e.message}")
            }
            homeserverUrl = wellKnown.optJSONObject("m.homeserver")?.optString("base_url")?.trimEnd('/')?.takeIf { it.isNotEmpty() }
                ?: throw ClientBuildException.WellKnownDeserializationException("the well-known document of $given names no m.homeserver base_url")
            serverName = given
        }
        val versions = ClientFfi.getJson("$homeserverUrl/_matrix/client/versions", userAgent)
        val native = versions.optJSONObject("unstable_features")?.optBoolean(ClientFfi.NATIVE_SLIDING_SYNC, false) ?: false
        if (slidingSync == SlidingSyncVersionBuilder.DISCOVER_NATIVE && !native) {
            throw ClientBuildException.SlidingSyncVersion("the homeserver at $homeserverUrl does not offer native sliding sync")
        }
        // The SDK keeps its stores in the session paths; without them, in memory.
        val mediaStore = if (dataPath != null && cachePath != null) {
            NativeMediaStore.inFolders(File(dataPath), File(cachePath), passphrase)
        } else {
            NativeMediaStore.inMemory()
        }
        return NativeClient(homeserverUrl, serverName, userAgent, mediaStore)
    }

    private companion object {
        // A host name, an IPv4 address or a bracketed IPv6 address, with an optional port.
        val SERVER_NAME = Regex("^(?:[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*|\\[[0-9A-Fa-f:.]+])(?::[0-9]{1,5})?$")
    }
}
