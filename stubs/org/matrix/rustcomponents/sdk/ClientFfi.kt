/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the Client's functions
 * about its session and what it makes: its user, device, homeserver and session, signing out, the
 * delegate that hears of a token the server stopped taking, the rooms it is in (made, got, joined,
 * knocked on, awaited from sync), the previews of rooms it may not be in (by id or alias), the
 * objects of the other parts (the sync service's builder, the room directory's search,
 * encryption, verification, notifications, spaces), the server's versions
 * (sliding sync, user status, vendor), marking every room read and encrypted to-device messages.
 * The profile, account and media functions are in ClientAccountFfi and ClientMediaFfi, signing in
 * in LoginFfi.
 */
package org.matrix.rustcomponents.sdk

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.ClientCalls.callForeign
import org.matrix.rustcomponents.sdk.ClientCalls.client
import org.matrix.rustcomponents.sdk.ClientCalls.clientCall
import org.matrix.rustcomponents.sdk.ClientCalls.clientError
import org.matrix.rustcomponents.sdk.ClientCalls.liftOptionalHandle
import org.matrix.rustcomponents.sdk.ClientCalls.lowerObject
import org.matrix.rustcomponents.sdk.ClientCalls.rustFuture
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONObject

internal object ClientFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_client_"

    // The unstable feature by which a server says it serves native (simplified) sliding sync.
    internal const val NATIVE_SLIDING_SYNC = "org.matrix.simplified_msc3575"

    // The unstable feature of user status in profiles (extended profile fields).
    private const val USER_STATUS = "uk.tcpip.msc4133"

    fun define() {
        method("user_id") { args -> clientCall { FfiConverterString.lower(client(args).userId) } }
        method("device_id") { args -> clientCall { FfiConverterString.lower(client(args).requireSession().deviceId) } }
        method("homeserver") { args -> FfiConverterString.lower(client(args).homeserverUrl) }
        method("session") { args ->
            clientCall {
                val client = client(args)
                val s = client.requireSession()
                FfiConverterTypeSession.lower(
                    Session(s.accessToken, s.refreshToken, s.userId, s.deviceId, client.homeserverUrl, if (s.oauth) client.oauthData else null),
                )
            }
        }

        method("server_vendor_info") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                client.requireSession()
                val server = getJson(client.homeserverUrl + "/_matrix/federation/v1/version", client.userAgent).getJSONObject("server")
                // ServerVendorInfo is a matrix_sdk record, written as its converter reads it:
                // the name, then the version.
                val name = server.getString("name")
                val version = server.getString("version")
                val buf = RustBuffer.alloc((FfiConverterString.allocationSize_I7RO_PI(name) + FfiConverterString.allocationSize_I7RO_PI(version)).toULong())
                val bytes = buf.asByteBuffer()!!
                FfiConverterString.write(name, bytes)
                FfiConverterString.write(version, bytes)
                buf.len = bytes.position().toLong()
                buf
            }
        }
        method("available_sliding_sync_versions") { args ->
            val client = client(args)
            client.scope.rustFuture({ it }) {
                val versions = listOfNotNull(SlidingSyncVersion.NATIVE.takeIf { unstableFeature(client, NATIVE_SLIDING_SYNC) })
                FfiConverterSequenceTypeSlidingSyncVersion.INSTANCE.lower(versions)
            }
        }
        method("is_user_status_supported") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) { FfiConverterBoolean.lower(unstableFeature(client, USER_STATUS)) }
        }

        method("logout") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                val token = client.accessToken
                // The loop stops first, so that the token going is not taken for an auth error.
                client.stopSync()
                client.homeserver.accounts.logout(token)
                client.session = null
                client.oauthData = null
            }
        }

        method("set_delegate") { args ->
            clientCall {
                val client = client(args)
                val delegate = liftOptionalHandle(args[1] as RustBuffer.ByValue)
                val task = synchronized(client) {
                    client.delegateJob?.cancel()
                    client.delegateJob = delegate?.let { handle ->
                        client.scope.launch {
                            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceClientDelegate>("clientdelegate")
                            try {
                                val error = client.authError.first { it != null }!!
                                // The server marks a token it may take back after a new login as a soft logout.
                                val soft = error.extra?.optBoolean("soft_logout", false) ?: false
                                callForeign { out, status -> vtable.didReceiveAuthError!!.callback(handle, FfiConverterBoolean.lower(soft), out, status) }
                            } finally {
                                vtable.uniffiFree!!.callback(handle)
                            }
                        }
                    }
                    client.delegateJob
                }
                lowerObject(task?.let { TaskHandle(UniffiWithHandle, ObjectHandles.insert(NativeTaskHandle(it))) }, FfiConverterOptionalTypeTaskHandle::lower)
            }
        }

        // The app sets no options on a sync service builder, so its native side is its client.
        method("sync_service") { args -> ObjectHandles.insert(client(args)) }
        method("room_directory_search") { args -> ObjectHandles.insert(NativeRoomDirectorySearch(client(args))) }
        method("encryption") { args -> ObjectHandles.insert(NativeEncryption(client(args))) }
        method("get_session_verification_controller") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                client.requireSession()
                ObjectHandles.insert(NativeSessionVerificationController(client))
            }
        }
        method("notification_client") { args ->
            val client = client(args)
            // This library runs in the app's one process, where the notification client reaches
            // the same homeserver either way; the setup's sync service is let go as Rust drops it.
            FfiConverterTypeNotificationProcessSetup.INSTANCE.lift(args[1] as RustBuffer.ByValue).destroy()
            client.scope.rustFuture(::clientError) {
                client.requireSession()
                ObjectHandles.insert(NativeNotificationClient(client))
            }
        }
        method("get_notification_settings") { args ->
            val client = client(args)
            client.scope.rustFuture({ it }) { ObjectHandles.insert(NativeNotificationSettings(client)) }
        }
        method("space_service") { args ->
            val client = client(args)
            client.scope.rustFuture({ it }) { ObjectHandles.insert(NativeSpaceService(client)) }
        }
        method("enable_send_queue_upload_progress") { args ->
            client(args).sendQueueUploadProgress = FfiConverterBoolean.lift(args[1] as Byte)
            Unit
        }

        method("get_room") { args ->
            clientCall {
                val client = client(args)
                val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
                val room = if (knowsRoom(client, roomId)) Room(UniffiWithHandle, ObjectHandles.insert(NativeRoom(client, roomId))) else null
                lowerObject(room, FfiConverterOptionalTypeRoom::lower)
            }
        }
        method("create_room") { args ->
            val client = client(args)
            val request = FfiConverterTypeCreateRoomParameters.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                FfiConverterString.lower(client.homeserver.rooms.createRoom(client.accessToken, createRoom(request)))
            }
        }
        method("get_room_preview_from_room_id") { args ->
            val client = client(args)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val via = FfiConverterSequenceString.lift(args[2] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { ObjectHandles.insert(NativeRoomPreview.fetch(client, roomId, via)) }
        }
        method("get_room_preview_from_room_alias") { args ->
            val client = client(args)
            val alias = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) { ObjectHandles.insert(NativeRoomPreview.fetch(client, alias, emptyList())) }
        }
        method("join_room_by_id") { args ->
            val client = client(args)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                ObjectHandles.insert(NativeRoom(client, client.homeserver.rooms.joinRoom(client.accessToken, roomId)))
            }
        }
        method("join_room_by_id_or_alias") { args ->
            val client = client(args)
            val roomIdOrAlias = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val via = FfiConverterSequenceString.lift(args[2] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                ObjectHandles.insert(NativeRoom(client, viaServers(client, via) { client.homeserver.rooms.joinRoom(client.accessToken, roomIdOrAlias) }))
            }
        }
        method("knock") { args ->
            val client = client(args)
            val roomIdOrAlias = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            val via = FfiConverterSequenceString.lift(args[3] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                ObjectHandles.insert(NativeRoom(client, viaServers(client, via) { client.homeserver.rooms.knock(client.accessToken, roomIdOrAlias, reason) }))
            }
        }
        method("await_room_remote_echo") { args ->
            val client = client(args)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                // A room the server already has the user in has reached sync, or is in the next
                // response; any other waits for the response that brings it.
                if (!knowsRoom(client, roomId)) client.updates().first { r -> r.rooms.any { it.roomId == roomId } }
                ObjectHandles.insert(NativeRoom(client, roomId))
            }
        }
        method("mark_all_rooms_as_read") { args ->
            val client = client(args)
            client.scope.rustFuture(::clientError) {
                val token = client.accessToken
                val hs = client.homeserver
                val userId = client.userId
                val latest = hs.locked {
                    hs.rooms.all.filter { it.membership(userId) == "join" }
                        .mapNotNull { room -> room.events.lastOrNull { hs.rooms.visible(room, userId, it) }?.let { room.roomId to it.eventId } }
                }
                for ((roomId, eventId) in latest) {
                    hs.rooms.sendReceipt(token, roomId, "m.read", eventId)
                    hs.rooms.setMarkedUnread(token, roomId, false)
                }
            }
        }

        method("send_encrypted_to_device_message") { args ->
            val client = client(args)
            val type = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val recipients = FfiConverterMapStringSequenceString.lift(args[2] as RustBuffer.ByValue)
            val content = FfiConverterString.lift(args[3] as RustBuffer.ByValue)
            client.scope.rustFuture(::clientError) {
                val token = client.accessToken
                val hs = client.homeserver
                val body = JSONObject(content)
                val failed = LinkedHashMap<String, List<String>>()
                hs.locked {
                    val sender = hs.accounts.device(token).userId
                    for ((userId, deviceIds) in recipients) {
                        val devices = hs.accounts.account(userId)?.devices
                        // "*" names every device of the user.
                        val targets = if (deviceIds == listOf("*")) devices?.values?.toList().orEmpty() else deviceIds.mapNotNull { devices?.get(it) }
                        val missed = if (devices == null) deviceIds else deviceIds.filter { it != "*" && devices[it] == null }
                        targets.forEach { hs.sync.sendToDevice(it, sender, type, body) }
                        if (missed.isNotEmpty()) failed[userId] = missed
                    }
                }
                FfiConverterTypeSendToDeviceOutcome.lower(SendToDeviceOutcome(failed))
            }
        }
    }

    private fun method(name: String, function: (Array<Any?>) -> Any?) {
        MatrixSdkFfi.define(PREFIX + name, MatrixSdkFfi.FfiFunction(function))
    }

    // A new room's parameters as the homeserver's createRoom request takes them: the preset, the
    // directory visibility as publish, the address's local part and the rules by their names.
    private fun createRoom(request: CreateRoomParameters) = CreateRoom(
        name = request.name,
        topic = request.topic,
        avatarUrl = request.avatar,
        preset = request.preset.name.lowercase(),
        publish = request.visibility == RoomVisibility.Public,
        isDirect = request.isDirect,
        invite = request.invite ?: emptyList(),
        encrypted = request.isEncrypted,
        aliasLocalpart = request.canonicalAlias,
        joinRule = when (request.joinRuleOverride) {
            null -> null
            JoinRule.Public -> "public"
            JoinRule.Invite -> "invite"
            JoinRule.Knock -> "knock"
            JoinRule.Private -> "private"
            JoinRule.Restricted -> "restricted"
            JoinRule.KnockRestricted -> "knock_restricted"
        },
        historyVisibility = when (val visibility = request.historyVisibilityOverride) {
            null -> null
            RoomHistoryVisibility.Invited -> "invited"
            RoomHistoryVisibility.Shared -> "shared"
            RoomHistoryVisibility.WorldReadable -> "world_readable"
            RoomHistoryVisibility.Joined -> "joined"
            is RoomHistoryVisibility.Custom -> visibility.repr
        },
    )

    /** Whether the server has the user in the room (joined, invited, knocking, left or banned), so that the client knows it. */
    private fun knowsRoom(client: NativeClient, roomId: String): Boolean {
        val hs = client.homeserver
        val userId = client.userId
        return hs.locked { hs.rooms.all.firstOrNull { it.roomId == roomId }?.memberships?.containsKey(userId) == true }
    }

    /**
     * Runs a join or knock. A room this server does not know would be asked of the via servers;
     * those that are not this server cannot be reached from it, which the failure then says.
     */
    private inline fun viaServers(client: NativeClient, via: List<String>, block: () -> String): String = try {
        block()
    } catch (e: MatrixException) {
        val elsewhere = via.filter { !client.homeserver.servesHost(it) }
        if (e.errcode != "M_NOT_FOUND" || elsewhere.isEmpty()) throw e
        throw MatrixException(404, "M_NOT_FOUND", "${e.message}; the servers ${elsewhere.joinToString(", ")} cannot be reached from this server")
    }

    /** Whether the client's server's versions document lists an unstable feature as on. */
    private fun unstableFeature(client: NativeClient, feature: String): Boolean =
        getJson("${client.homeserverUrl}/_matrix/client/versions", client.userAgent).optJSONObject("unstable_features")?.optBoolean(feature, false) ?: false

    /**
     * Reads a JSON document from the homeserver, as the SDK's HTTP client does, with the client's
     * user agent when its builder was given one.
     */
    fun getJson(url: String, userAgent: String?): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            val status = connection.responseCode
            val body = (if (status in 200..299) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (status !in 200..299) {
                val error = runCatching { JSONObject(body) }.getOrNull()
                throw MatrixException(status, error?.optString("errcode").orEmpty().ifEmpty { "M_UNKNOWN" }, error?.optString("error") ?: "HTTP $status from $url")
            }
            return JSONObject(body)
        } finally {
            connection.disconnect()
        }
    }
}
