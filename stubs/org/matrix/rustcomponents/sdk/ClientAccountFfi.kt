/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the Client's functions
 * about the signed-in account, against the homeserver: its profile (display name, avatar, the
 * cached avatar, and a subscription that follows the own profile through the client's sync loop),
 * other users' profiles and the user directory, ignored users, global account data, recent emoji,
 * the account page's URL for an action, the media preview and invite avatar policies (kept in the
 * m.media_preview_config account data), the content scanner, and pushers.
 */
package org.matrix.rustcomponents.sdk

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.ClientCalls.callForeign
import org.matrix.rustcomponents.sdk.ClientCalls.client
import org.matrix.rustcomponents.sdk.ClientCalls.clientError
import org.matrix.rustcomponents.sdk.ClientCalls.liftOptionalHandle
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONObject

/**
 * Registers the client's account functions under the client method prefix; each one lifts its
 * arguments and runs its homeserver request in the client's scope as a Rust future, with failures
 * mapped by clientError. Setting the display name or avatar bumps a counter kept per client in a
 * weak map. Own-profile subscriptions re-read the profile on that counter and on each sync update,
 * pass on only changed profiles, and free the listener when their job ends. Each display policy
 * setter reads m.media_preview_config, puts one key and stores the whole object back.
 */
internal object ClientAccountFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_client_"

    // The account data event that holds the media preview and invite avatar policies.
    private const val MEDIA_PREVIEW_CONFIG = "m.media_preview_config"

    fun define() {
        method("display_name") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                val profile = client.homeserver.accounts.profile(client.userId)
                FfiConverterString.lower(profile.displayName ?: throw IllegalStateException("No display name found"))
            }
        }
        method("set_display_name") { args ->
            val client = client(args)
            val name = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                client.homeserver.accounts.setDisplayName(client.accessToken, name)
                edited(client)
            }
        }
        method("avatar_url") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                val url = client.homeserver.accounts.profile(client.userId).avatarUrl
                client.cachedAvatarUrl = url
                FfiConverterOptionalString.INSTANCE.lower(url)
            }
        }
        method("cached_avatar_url") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) { FfiConverterOptionalString.INSTANCE.lower(client.cachedAvatarUrl) }
        }
        method("set_avatar_url") { args ->
            val client = client(args)
            val url = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                client.homeserver.accounts.setAvatarUrl(client.accessToken, url)
                client.cachedAvatarUrl = url
                edited(client)
            }
        }
        method("subscribe_to_own_profile") { args ->
            val client = client(args)
            val listener = args[1] as Long
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceProfileListener>("profilelistener")
            val userId = client.userId
            // Each sync response may hold a change of the profile (the member events of a new
            // name or avatar), and the client's own edits change it; the listener hears the
            // profile when it differs from the last.
            val job = client.scope.launch {
                try {
                    merge(client.updates(), edits(client)).map { userProfile(client, userId) }.distinctUntilChanged().collect { profile ->
                        client.cachedAvatarUrl = profile.avatarUrl
                        callForeign { out, status -> vtable.onUpdate!!.callback(listener, FfiConverterTypeUserProfile.lower(profile), out, status) }
                    }
                } finally {
                    vtable.uniffiFree!!.callback(listener)
                }
            }
            ObjectHandles.insert(NativeTaskHandle(job))
        }
        method("get_profile") { args ->
            val client = client(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                client.requireSession()
                FfiConverterTypeUserProfile.lower(userProfile(client, userId))
            }
        }
        method("search_users") { args ->
            val client = client(args)
            val term = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val limit = FfiConverterULong.lift(args[2] as Long)
            client.scope.rustFuture(::clientError) {
                val found = client.homeserver.accounts.searchUsers(client.accessToken, term, minOf(limit, Int.MAX_VALUE.toULong()).toInt())
                FfiConverterTypeSearchUsersResults.lower(SearchUsersResults(found.results.map { UserProfile(it.userId, it.displayName, it.avatarUrl) }, found.limited))
            }
        }

        method("ignore_user") { args ->
            val client = client(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { client.homeserver.accounts.ignoreUser(client.accessToken, userId) }
        }
        method("unignore_user") { args ->
            val client = client(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { client.homeserver.accounts.unignoreUser(client.accessToken, userId) }
        }

        method("account_data") { args ->
            val client = client(args)
            val type = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                FfiConverterOptionalString.INSTANCE.lower(client.homeserver.accounts.accountData(client.accessToken, type)?.toString())
            }
        }
        method("set_account_data") { args ->
            val client = client(args)
            val type = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val content = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { client.homeserver.accounts.setAccountData(client.accessToken, type, JSONObject(content)) }
        }
        method("add_recent_emoji") { args ->
            val client = client(args)
            val emoji = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { client.homeserver.accounts.addRecentEmoji(client.accessToken, emoji) }
        }
        method("get_recent_emojis") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                FfiConverterSequenceTypeRecentEmoji.lower(client.homeserver.accounts.recentEmojis(client.accessToken).map { RecentEmoji(it.emoji) })
            }
        }

        method("account_url") { args ->
            val client = client(args)
            val action = FfiConverterOptionalTypeAccountManagementAction.INSTANCE.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                val (name, deviceId) = when (action) {
                    null -> null to null
                    is AccountManagementAction.DevicesList -> "org.matrix.sessions_list" to null
                    is AccountManagementAction.DeviceDelete -> "org.matrix.session_end" to action.deviceId
                }
                FfiConverterOptionalString.INSTANCE.lower(client.homeserver.accounts.accountManagementUrl(client.accessToken, name, deviceId))
            }
        }
        method("set_invite_avatars_display_policy") { args ->
            val client = client(args)
            val policy = FfiConverterTypeInviteAvatars.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { setMediaPreviewConfig(client, "invite_avatars", policy.name.lowercase()) }
        }
        method("set_media_preview_display_policy") { args ->
            val client = client(args)
            val policy = FfiConverterTypeMediaPreviews.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { setMediaPreviewConfig(client, "media_previews", policy.name.lowercase()) }
        }
        method("set_content_scanner") { args ->
            val client = client(args)
            val scanner = liftOptionalHandle(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                // Media comes straight from the homeserver, which has no scanning service to
                // route it through; only that (no scanner) can be set.
                if (scanner != null) throw MatrixException(404, "M_UNRECOGNIZED", "This homeserver has no content scanner")
            }
        }

        method("set_pusher") { args ->
            val client = client(args)
            val ids = FfiConverterTypePusherIdentifiers.lift(args[1] as RustBuffer.ByValue)
            val kind = FfiConverterTypePusherKind.lift(args[2] as RustBuffer.ByValue)
            val appDisplayName = FfiConverterString.lift(args[3] as RustBuffer.ByValue)
            val deviceDisplayName = FfiConverterString.lift(args[4] as RustBuffer.ByValue)
            val profileTag = FfiConverterOptionalString.INSTANCE.lift(args[5] as RustBuffer.ByValue)
            val lang = FfiConverterString.lift(args[6] as RustBuffer.ByValue)
            val append = FfiConverterBoolean.lift(args[7] as Byte)
            client.scope.rustFuture(::clientError) {
                val http = (kind as PusherKind.Http).data
                client.homeserver.push.setPusher(
                    client.accessToken, ids.pushkey, ids.appId, "http", http.url, http.format?.name?.lowercase(),
                    http.defaultPayload?.let { JSONObject(it) }, appDisplayName, deviceDisplayName, profileTag, lang, append,
                )
            }
        }
        method("delete_pusher") { args ->
            val client = client(args)
            val ids = FfiConverterTypePusherIdentifiers.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { client.homeserver.push.deletePusher(client.accessToken, ids.pushkey, ids.appId) }
        }
    }

    private fun method(name: String, function: (Array<Any?>) -> Any?) {
        MatrixSdkFfi.define(PREFIX + name, MatrixSdkFfi.FfiFunction(function))
    }

    // Each client's count of its own profile edits, which its own profile subscriptions follow
    // besides sync, as the SDK updates its profile cache when it sets the profile.
    private val profileEdits: MutableMap<NativeClient, MutableStateFlow<Int>> = Collections.synchronizedMap(WeakHashMap())

    private fun edits(client: NativeClient): MutableStateFlow<Int> = synchronized(profileEdits) { profileEdits.getOrPut(client) { MutableStateFlow(0) } }

    private fun edited(client: NativeClient) = edits(client).update { it + 1 }

    // The server keeps no user status or call in profiles.
    private fun userProfile(client: NativeClient, userId: String): UserProfile =
        client.homeserver.accounts.profile(userId).let { UserProfile(it.userId, it.displayName, it.avatarUrl) }

    private fun setMediaPreviewConfig(client: NativeClient, key: String, value: String) {
        val accounts = client.homeserver.accounts
        val content = accounts.accountData(client.accessToken, MEDIA_PREVIEW_CONFIG)?.let { JSONObject(it.toString()) } ?: JSONObject()
        accounts.setAccountData(client.accessToken, MEDIA_PREVIEW_CONFIG, content.put(key, value))
    }
}
