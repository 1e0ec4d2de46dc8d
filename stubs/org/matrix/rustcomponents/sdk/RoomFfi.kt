/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the functions of a Room,
 * of the RoomPowerLevels it gives and of its members' iterator, done against the homeserver as the
 * room's client's user. A Room reads its info, members, latest event and encryption, joins,
 * leaves, invites, removes and bans, changes its name and topic, tags itself favourite or low priority, marks itself read or unread, sends
 * typing notices and tells who else is typing, raw events, edits, call declines, redactions and reports, keeps composer drafts, turns
 * encryption on, changes power levels, avatar (a new one uploaded first) and directory aliases, builds permalinks, previews,
 * and hands out its timelines and the search of its messages; a RoomPowerLevels answers what the user may do in the room as its
 * levels stood when they were fetched.
 */
package org.matrix.rustcomponents.sdk

import java.net.URLEncoder
import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.server.Draft
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.PowerLevels
import org.json.JSONException
import org.json.JSONObject
import uniffi.matrix_sdk.FfiConverterTypeRoomPowerLevelChanges
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

/** A room's power levels as fetched, for the user who fetched them. */
internal class NativeRoomPowerLevels(val userId: String, val levels: PowerLevels) {
    private val own: Int get() = levels.userLevel(userId)

    fun canSend(type: String, isState: Boolean) = levels.canSend(userId, type, isState)

    fun canInvite() = own >= levels.invite

    fun canKick() = own >= levels.kick

    fun canBan() = own >= levels.ban

    // Redacting someone else's event takes the redact level and the right to send redactions.
    fun canRedactOther() = own >= levels.redact && canSend("m.room.redaction", false)

    fun canTriggerRoomNotification() = own >= levels.roomNotification
}

/** A room's members as they were when listed. */
internal class NativeRoomMembersIterator(val members: List<RoomMember>)

internal object RoomFfi {
    private const val ROOM = "uniffi_matrix_sdk_ffi_fn_method_room_"
    private const val LEVELS = "uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_"

    // The event types a m.rtc.decline answers a call notification with, stable first.
    private val DECLINE_TYPES = setOf("m.rtc.decline", "org.matrix.msc4310.rtc.decline")

    fun define() {
        defineState()
        defineMembership()
        defineTagsAndReading()
        defineEvents()
        defineDrafts()
        definePowerLevels()
    }

    private fun defineState() {
        MatrixSdkFfi.define(ROOM + "id") { args -> FfiConverterString.lower(room(args).roomId) }
        async(ROOM + "room_info") { room, _ -> FfiConverterTypeRoomInfo.lower(room.info()) }
        MatrixSdkFfi.define(ROOM + "subscribe_to_room_info_updates") { args ->
            val room = room(args)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomInfoListener>("roominfolistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, info, out, status ->
                vtable.call!!.callback(h, info, out, status)
            }
            // Only changes after this call reach the listener, as in Rust.
            val since = RoomCalls.api { room.info() }
            RoomCalls.subscription(room.client, listener) {
                room.infoUpdates(since).collect { listener.call(FfiConverterTypeRoomInfo.lower(it)) }
            }
        }
        MatrixSdkFfi.define(ROOM + "subscribe_to_typing_notifications") { args ->
            val room = room(args)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceTypingNotificationsListener>("typingnotificationslistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, ids, out, status ->
                vtable.call!!.callback(h, ids, out, status)
            }
            // Sync tells of the room's typing users when they change; the user's own notice is not news to them.
            val own = room.client.userId
            RoomCalls.subscription(room.client, listener) {
                room.client.updates().collect { response ->
                    val typing = response.rooms.firstOrNull { it.roomId == room.roomId }?.typing
                    if (typing != null) listener.call(FfiConverterSequenceString.lower(typing.filter { it != own }))
                }
            }
        }
        async(ROOM + "latest_event") { room, _ ->
            val latest = RoomLatestEvents.latestEvent(room)
            try {
                FfiConverterTypeLatestEventValue.INSTANCE.lower(latest)
            } finally {
                latest.destroy()
            }
        }
        async(ROOM + "latest_encryption_state") { room, _ ->
            FfiConverterTypeEncryptionState.lower(if (room.snapshot().encrypted) EncryptionState.ENCRYPTED else EncryptionState.NOT_ENCRYPTED)
        }
        async(ROOM + "enable_encryption") { room, hs ->
            hs.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.encryption", "", JSONObject().put("algorithm", MEGOLM))
            Unit
        }
        // The stand-in's rooms hold no megolm sessions: each message goes out under the room's
        // encryption as it is, so there is no session to drop once the room is known readable.
        async(ROOM + "discard_room_key") { room, _ ->
            room.snapshot()
            Unit
        }
        MatrixSdkFfi.define(ROOM + "enable_send_queue") { args ->
            room(args).sendQueueEnabled.value = FfiConverterBoolean.lift(args[1] as Byte)
            Unit
        }
        MatrixSdkFfi.define(ROOM + "search_service") { args ->
            val room = room(args)
            ObjectHandles.insert(NativeSearchService(room.client, room.roomId))
        }
        async(ROOM + "timeline") { room, _ ->
            // The timeline only starts for a room the user can read.
            room.snapshot()
            ObjectHandles.insert(NativeTimeline(room, null))
        }
        MatrixSdkFfi.define(ROOM + "timeline_with_configuration") { args ->
            val room = room(args)
            val configuration = FfiConverterTypeTimelineConfiguration.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.snapshot()
                ObjectHandles.insert(NativeTimeline(room, configuration))
            }
        }
        async(ROOM + "matrix_to_permalink") { room, hs ->
            val s = room.snapshot()
            FfiConverterString.lower(s.canonicalAlias?.let { MATRIX_TO + encode(it) } ?: (MATRIX_TO + encode(room.roomId) + via(room, hs)))
        }
        MatrixSdkFfi.define(ROOM + "matrix_to_event_permalink") { args ->
            val room = room(args)
            val eventId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                FfiConverterString.lower(MATRIX_TO + encode(room.roomId) + "/" + encode(eventId) + via(room, room.client.homeserver))
            }
        }
        MatrixSdkFfi.define(ROOM + "preview_room") { args ->
            val room = room(args)
            val via = FfiConverterSequenceString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) { ObjectHandles.insert(NativeRoomPreview.fetch(room.client, room.roomId, via)) }
        }
    }

    private fun defineMembership() {
        async(ROOM + "join") { room, hs ->
            hs.rooms.joinRoom(room.client.accessToken, room.roomId)
            Unit
        }
        async(ROOM + "leave") { room, hs ->
            hs.rooms.leave(room.client.accessToken, room.roomId)
            Unit
        }
        MatrixSdkFfi.define(ROOM + "ban_user") { args ->
            val room = room(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.ban(room.client.accessToken, room.roomId, userId, reason)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "kick_user") { args ->
            val room = room(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.kick(room.client.accessToken, room.roomId, userId, reason)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "invite_user_by_id") { args ->
            val room = room(args)
            val userId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.invite(room.client.accessToken, room.roomId, userId)
                Unit
            }
        }
        async(ROOM + "members") { room, _ -> ObjectHandles.insert(NativeRoomMembersIterator(room.members())) }
        // Returns the same members as `members`, fetched the same way, unlike the Rust SDK, where
        // the no-sync variant reads only the members already stored locally and does not ask the
        // homeserver for them.
        async(ROOM + "members_no_sync") { room, _ -> ObjectHandles.insert(NativeRoomMembersIterator(room.members())) }
        async(ROOM + "active_human_member_ids") { room, _ -> FfiConverterSequenceString.lower(activeHumans(room)) }
        // As with `members_no_sync`, this gives the same result as `active_human_member_ids`,
        // which Rust gets only from locally stored members, without a request to the homeserver.
        async(ROOM + "active_human_member_ids_no_sync") { room, _ -> FfiConverterSequenceString.lower(activeHumans(room)) }
        MatrixSdkFfi.define(ROOM + "apply_power_level_changes") { args ->
            val room = room(args)
            val changes = FfiConverterTypeRoomPowerLevelChanges.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val hs = room.client.homeserver
                val content = JSONObject(hs.rooms.powerLevels(room.client.accessToken, room.roomId).content.toString())
                val events = content.optJSONObject("events") ?: JSONObject()
                changes.ban?.let { content.put("ban", it) }
                changes.invite?.let { content.put("invite", it) }
                changes.kick?.let { content.put("kick", it) }
                changes.redact?.let { content.put("redact", it) }
                changes.eventsDefault?.let { content.put("events_default", it) }
                changes.stateDefault?.let { content.put("state_default", it) }
                changes.usersDefault?.let { content.put("users_default", it) }
                changes.roomName?.let { events.put("m.room.name", it) }
                changes.roomAvatar?.let { events.put("m.room.avatar", it) }
                changes.roomTopic?.let { events.put("m.room.topic", it) }
                changes.spaceChild?.let { events.put("m.space.child", it) }
                changes.beacon?.let { events.put("m.beacon", it) }
                changes.beaconInfo?.let { events.put("m.beacon_info", it) }
                hs.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.power_levels", "", content.put("events", events))
                Unit
            }
        }
        async(ROOM + "get_power_levels") { room, hs ->
            ObjectHandles.insert(NativeRoomPowerLevels(room.client.userId, hs.rooms.powerLevels(room.client.accessToken, room.roomId)))
        }
        MatrixSdkFfi.define(ROOM + "publish_room_alias_in_room_directory") { args ->
            val room = room(args)
            val alias = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                // An alias already taken is not published again: false, as Rust answers.
                val published = try {
                    room.client.homeserver.rooms.createAlias(room.client.accessToken, alias, room.roomId)
                    true
                } catch (e: MatrixException) {
                    if (e.status != 409) throw e
                    false
                }
                FfiConverterBoolean.lower(published)
            }
        }
        MatrixSdkFfi.define(ROOM + "remove_room_alias_from_room_directory") { args ->
            val room = room(args)
            val alias = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val hs = room.client.homeserver
                // Only an alias of this room is removed; false when it has none by that name.
                val ours = try {
                    hs.rooms.resolveAlias(alias).roomId == room.roomId
                } catch (e: MatrixException) {
                    if (e.status != 404) throw e
                    false
                }
                if (ours) hs.rooms.deleteAlias(room.client.accessToken, alias)
                FfiConverterBoolean.lower(ours)
            }
        }
        async(ROOM + "remove_avatar") { room, hs ->
            hs.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.avatar", "", JSONObject())
            Unit
        }
        MatrixSdkFfi.define(ROOM + "set_name") { args ->
            val room = room(args)
            val name = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.name", "", JSONObject().put("name", name))
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "set_topic") { args ->
            val room = room(args)
            val topic = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.topic", "", JSONObject().put("topic", topic))
                Unit
            }
        }
        // The image goes to the media repository first; the room's avatar event then points at it.
        MatrixSdkFfi.define(ROOM + "upload_avatar") { args ->
            val room = room(args)
            val mimeType = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val data = FfiConverterByteArray.lift(args[2] as RustBuffer.ByValue)
            val info = FfiConverterOptionalTypeImageInfo.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val hs = room.client.homeserver
                val url = hs.media.upload(room.client.accessToken, data, mimeType, null)
                val content = JSONObject().put("url", url)
                content.put("info", (info?.let { TimelineContent.infoJson(it) } ?: JSONObject()).put("mimetype", mimeType).put("size", data.size))
                hs.rooms.sendStateEvent(room.client.accessToken, room.roomId, "m.room.avatar", "", content)
                Unit
            }
        }
    }

    private fun defineTagsAndReading() {
        MatrixSdkFfi.define(ROOM + "set_is_favourite") { args -> setTag(args, NativeRoom.FAVOURITE, NativeRoom.LOW_PRIORITY) }
        MatrixSdkFfi.define(ROOM + "set_is_low_priority") { args -> setTag(args, NativeRoom.LOW_PRIORITY, NativeRoom.FAVOURITE) }
        MatrixSdkFfi.define(ROOM + "set_unread_flag") { args ->
            val room = room(args)
            val unread = FfiConverterBoolean.lift(args[1] as Byte)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.setMarkedUnread(room.client.accessToken, room.roomId, unread)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "mark_as_read") { args ->
            val room = room(args)
            val type = FfiConverterTypeReceiptType.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val hs = room.client.homeserver
                val token = room.client.accessToken
                // The receipt goes on the newest event the user can see.
                hs.rooms.messages(token, room.roomId, null, true, 1).events.lastOrNull()?.let { latest ->
                    val receipt = when (type) {
                        ReceiptType.READ -> "m.read"
                        ReceiptType.READ_PRIVATE -> "m.read.private"
                        ReceiptType.FULLY_READ -> "m.fully_read"
                    }
                    hs.rooms.sendReceipt(token, room.roomId, receipt, latest.eventId)
                }
                // A room read is no longer marked unread.
                if (room.snapshot().markedUnread) hs.rooms.setMarkedUnread(token, room.roomId, false)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "typing_notice") { args ->
            val room = room(args)
            val typing = FfiConverterBoolean.lift(args[1] as Byte)
            RoomCalls.async(room.client) {
                // Each call here sends its notice to the homeserver. The Rust SDK keeps a notice
                // active for a few seconds after it sends it, and does nothing when it is asked
                // again to start typing while that notice is still active.
                room.client.homeserver.rooms.setTyping(room.client.accessToken, room.roomId, typing)
                Unit
            }
        }
    }

    private fun defineEvents() {
        MatrixSdkFfi.define(ROOM + "send_raw") { args ->
            val room = room(args)
            val type = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val content = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val json = try {
                    JSONObject(content)
                } catch (e: JSONException) {
                    throw RoomCalls.genericError("The content of the $type event is not a JSON object: ${e.message}")
                }
                room.client.homeserver.rooms.sendEvent(room.client.accessToken, room.roomId, type, json)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "redact") { args ->
            val room = room(args)
            val eventId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.redact(room.client.accessToken, room.roomId, eventId, reason)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "edit") { args ->
            val room = room(args)
            val eventId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val content = TimelineFfi.message(args[2] as Long)
            RoomCalls.async(room.client) {
                TimelineFfi.replace(room.client, room.roomId, null, eventId, content, null)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "report_content") { args ->
            val room = room(args)
            val eventId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val score = FfiConverterOptionalInt.lift(args[2] as RustBuffer.ByValue)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.report(room.client.accessToken, room.roomId, eventId, score, reason)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "report_room") { args ->
            val room = room(args)
            val reason = FfiConverterOptionalString.INSTANCE.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.rooms.report(room.client.accessToken, room.roomId, null, null, reason)
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "decline_call") { args ->
            val room = room(args)
            val notificationId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val hs = room.client.homeserver
                val token = room.client.accessToken
                // Only a call notification the user can see can be declined.
                hs.rooms.event(token, room.roomId, notificationId)
                val relation = JSONObject().put("rel_type", "m.reference").put("event_id", notificationId)
                hs.rooms.sendEvent(token, room.roomId, DECLINE_TYPES.first(), JSONObject().put("m.relates_to", relation))
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "subscribe_to_call_decline_events") { args ->
            val room = room(args)
            val notificationId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceCallDeclineListener>("calldeclinelistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[2] as Long, vtable.uniffiFree!!) { h, decliner, out, status ->
                vtable.call!!.callback(h, decliner, out, status)
            }
            // Declines sent before the subscription are not news.
            val seen = RoomCalls.api { declines(room, notificationId) }.mapTo(HashSet()) { it.first }
            RoomCalls.subscription(room.client, listener) {
                room.client.updates().collect {
                    for ((eventId, decliner) in declines(room, notificationId)) {
                        if (seen.add(eventId)) listener.call(FfiConverterString.lower(decliner))
                    }
                }
            }
        }
    }

    private fun defineDrafts() {
        MatrixSdkFfi.define(ROOM + "save_composer_draft") { args ->
            val room = room(args)
            val draft = FfiConverterTypeComposerDraft.lift(args[1] as RustBuffer.ByValue)
            val threadRoot = FfiConverterOptionalString.INSTANCE.lift(args[2] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val type = draft.draftType
                val attachments = draft.attachments.takeIf { it.isNotEmpty() }?.let { list ->
                    val converter = FfiConverterSequenceTypeDraftAttachment.INSTANCE
                    ByteBuffer.allocate(converter.allocationSize_I7RO_PI(list).toInt()).also { converter.write(list, it) }.array()
                }
                room.client.homeserver.accounts.saveDraft(
                    room.client.accessToken, room.roomId, threadRoot,
                    Draft(draft.plainText, draft.htmlText, (type as? ComposerDraftType.Reply)?.eventId, (type as? ComposerDraftType.Edit)?.eventId, attachments),
                )
                Unit
            }
        }
        MatrixSdkFfi.define(ROOM + "load_composer_draft") { args ->
            val room = room(args)
            val threadRoot = FfiConverterOptionalString.INSTANCE.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                val draft = room.client.homeserver.accounts.loadDraft(room.client.accessToken, room.roomId, threadRoot)?.let { d ->
                    ComposerDraft(
                        d.plainText,
                        d.htmlText,
                        d.replyTo?.let { ComposerDraftType.Reply(it) } ?: d.editing?.let { ComposerDraftType.Edit(it) } ?: ComposerDraftType.NewMessage,
                        d.attachments?.let { FfiConverterSequenceTypeDraftAttachment.INSTANCE.read(ByteBuffer.wrap(it)) } ?: emptyList(),
                    )
                }
                FfiConverterOptionalTypeComposerDraft.INSTANCE.lower(draft)
            }
        }
        MatrixSdkFfi.define(ROOM + "clear_composer_draft") { args ->
            val room = room(args)
            val threadRoot = FfiConverterOptionalString.INSTANCE.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(room.client) {
                room.client.homeserver.accounts.clearDraft(room.client.accessToken, room.roomId, threadRoot)
                Unit
            }
        }
    }

    private fun definePowerLevels() {
        fun level(name: String, answer: (NativeRoomPowerLevels, Array<Any?>) -> Boolean) {
            MatrixSdkFfi.define(LEVELS + name) { args ->
                FfiConverterBoolean.lower(answer(ObjectHandles.take(args[0] as Long), args))
            }
        }
        level("can_own_user_send_message") { levels, args ->
            levels.canSend(messageLikeType(FfiConverterTypeMessageLikeEventType.lift(args[1] as RustBuffer.ByValue)), false)
        }
        level("can_own_user_send_state") { levels, args ->
            levels.canSend(stateType(FfiConverterTypeStateEventType.lift(args[1] as RustBuffer.ByValue)), true)
        }
        level("can_own_user_invite") { levels, _ -> levels.canInvite() }
        level("can_own_user_kick") { levels, _ -> levels.canKick() }
        level("can_own_user_ban") { levels, _ -> levels.canBan() }
        level("can_own_user_redact_other") { levels, _ -> levels.canRedactOther() }
        level("can_own_user_pin_unpin") { levels, _ -> levels.canSend("m.room.pinned_events", true) }
        level("can_own_user_trigger_room_notification") { levels, _ -> levels.canTriggerRoomNotification() }
    }

    // An async method whose only argument is the room.
    private fun async(name: String, block: suspend (NativeRoom, Homeserver) -> Any) {
        MatrixSdkFfi.define(name) { args ->
            val room = room(args)
            RoomCalls.async(room.client) { block(room, room.client.homeserver) }
        }
    }

    private fun room(args: Array<Any?>): NativeRoom = ObjectHandles.take(args[0] as Long)

    // Tags the room with tag, or takes the tag off; a favourite is not low priority and the other
    // way round, so setting one drops the other.
    private fun setTag(args: Array<Any?>, tag: String, exclusive: String): Long {
        val room = room(args)
        val on = FfiConverterBoolean.lift(args[1] as Byte)
        val order = FfiConverterOptionalDouble.lift(args[2] as RustBuffer.ByValue)
        return RoomCalls.async(room.client) {
            val hs = room.client.homeserver
            val token = room.client.accessToken
            if (on) {
                hs.rooms.setTag(token, room.roomId, tag, order)
                if (exclusive in room.snapshot().tags) hs.rooms.removeTag(token, room.roomId, exclusive)
            } else {
                hs.rooms.removeTag(token, room.roomId, tag)
            }
            Unit
        }
    }

    // The joined and invited members who are people, not the room's service members (bots).
    private fun activeHumans(room: NativeRoom): List<String> =
        room.members().filter { (it.membership == MembershipState.Join || it.membership == MembershipState.Invite) && !it.isServiceMember }
            .map { it.userId }

    // The declines (event id, sender) of a call notification so far.
    private fun declines(room: NativeRoom, notificationId: String): List<Pair<String, String>> =
        room.client.homeserver.rooms.relations(room.client.accessToken, room.roomId, notificationId, "m.reference")
            .filter { it.type in DECLINE_TYPES }.map { it.eventId to it.sender }

    // The via query of a permalink: up to three servers of the room's joined members, those with
    // most members first.
    private fun via(room: NativeRoom, hs: Homeserver): String {
        // Servers are ranked here only by how many joined members they have, with ties going to
        // the name that sorts first. The Rust SDK also puts first the server of a user with a high
        // power level, and leaves out servers that the room's server ACL denies, as well as
        // IP-literal hosts.
        val servers = hs.rooms.members(room.client.accessToken, room.roomId).filter { it.membership == "join" }
            .groupingBy { it.userId.substringAfter(':') }.eachCount().entries
            .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key }).take(3).map { it.key }
        return if (servers.isEmpty()) "" else servers.joinToString("&", "?") { "via=" + encode(it) }
    }

    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private const val MATRIX_TO = "https://matrix.to/#/"
    private const val MEGOLM = "m.megolm.v1.aes-sha2"

    private fun messageLikeType(type: MessageLikeEventType): String = when (type) {
        MessageLikeEventType.Beacon -> "m.beacon"
        MessageLikeEventType.CallAnswer -> "m.call.answer"
        MessageLikeEventType.CallCandidates -> "m.call.candidates"
        MessageLikeEventType.CallHangup -> "m.call.hangup"
        MessageLikeEventType.CallInvite -> "m.call.invite"
        MessageLikeEventType.PollEnd -> "m.poll.end"
        MessageLikeEventType.PollResponse -> "m.poll.response"
        MessageLikeEventType.PollStart -> "m.poll.start"
        MessageLikeEventType.Reaction -> "m.reaction"
        MessageLikeEventType.RoomEncrypted -> "m.room.encrypted"
        MessageLikeEventType.RoomMessage -> "m.room.message"
        MessageLikeEventType.RoomRedaction -> "m.room.redaction"
        MessageLikeEventType.RtcDecline -> "m.rtc.decline"
        MessageLikeEventType.RtcNotification -> "m.rtc.notification"
        MessageLikeEventType.Sticker -> "m.sticker"
        is MessageLikeEventType.Custom -> type.value
    }

    private fun stateType(type: StateEventType): String = when (type) {
        StateEventType.BeaconInfo -> "m.beacon_info"
        StateEventType.CallMember -> "org.matrix.msc3401.call.member"
        StateEventType.RoomAvatar -> "m.room.avatar"
        StateEventType.RoomCanonicalAlias -> "m.room.canonical_alias"
        StateEventType.RoomCreate -> "m.room.create"
        StateEventType.RoomEncryption -> "m.room.encryption"
        StateEventType.RoomGuestAccess -> "m.room.guest_access"
        StateEventType.RoomHistoryVisibility -> "m.room.history_visibility"
        StateEventType.RoomJoinRules -> "m.room.join_rules"
        StateEventType.RoomMember -> "m.room.member"
        StateEventType.RoomName -> "m.room.name"
        StateEventType.RoomPinnedEvents -> "m.room.pinned_events"
        StateEventType.RoomPowerLevels -> "m.room.power_levels"
        StateEventType.RoomServerAcl -> "m.room.server_acl"
        StateEventType.RoomTombstone -> "m.room.tombstone"
        StateEventType.RoomTopic -> "m.room.topic"
        StateEventType.SpaceChild -> "m.space.child"
        StateEventType.SpaceParent -> "m.space.parent"
        is StateEventType.Custom -> type.value
    }
}
