/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the methods of
 * NotificationSettings and NotificationClient, and of the TimelineEvent a notification carries.
 * The settings read and change the user's push rules on the homeserver; the client looks up a
 * pushed event. A TimelineEvent gives its id, sender, time, thread and content: the content of a
 * state event, or of an RTC call notification (ring or notify, when it expires, audio or video);
 * other message-like content has no form in these bindings and fails as content Rust cannot
 * represent does.
 */
package org.gallarel.rustcomponents.sdk

import org.gallarel.rustcomponents.sdk.CryptoCalls.async
import org.gallarel.rustcomponents.sdk.CryptoCalls.declared
import org.gallarel.rustcomponents.sdk.server.Event

/** The native side of a TimelineEvent: one event as the homeserver serves it. */
internal class NativeTimelineEvent(val event: Event)

internal object NotificationsFfi {
    private const val SETTINGS = "uniffi_matrix_sdk_ffi_fn_method_notificationsettings_"
    private const val EVENT = "uniffi_matrix_sdk_ffi_fn_method_timelineevent_"

    // An RTC notification rings for this long when it does not say (MSC4075).
    private const val DEFAULT_RTC_LIFETIME_MS = 30_000L

    fun define() {
        settings("get_user_defined_room_notification_mode") { s, args ->
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue);
            { FfiConverterOptionalTypeRoomNotificationMode.lower(s.userDefinedMode(roomId)) }
        }
        settings("get_default_room_notification_mode") { s, args ->
            val encrypted = FfiConverterBoolean.lift(args[1] as Byte)
            val oneToOne = FfiConverterBoolean.lift(args[2] as Byte);
            { FfiConverterTypeRoomNotificationMode.INSTANCE.lower(s.defaultMode(encrypted, oneToOne)) }
        }
        settings("get_room_notification_settings") { s, args ->
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val encrypted = FfiConverterBoolean.lift(args[2] as Byte)
            val oneToOne = FfiConverterBoolean.lift(args[3] as Byte);
            { FfiConverterTypeRoomNotificationSettings.INSTANCE.lower(s.roomSettings(roomId, encrypted, oneToOne)) }
        }
        settings("get_rooms_with_user_defined_rules") { s, args ->
            val enabled = FfiConverterOptionalBoolean.lift(args[1] as RustBuffer.ByValue);
            { FfiConverterSequenceString.lower(s.roomsWithUserDefinedRules(enabled)) }
        }
        settings("set_room_notification_mode") { s, args ->
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val mode = FfiConverterTypeRoomNotificationMode.INSTANCE.lift(args[2] as RustBuffer.ByValue);
            { s.setMode(roomId, mode) }
        }
        settings("restore_default_room_notification_mode") { s, args ->
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue);
            { s.restoreDefaultMode(roomId) }
        }
        settings("is_invite_for_me_enabled") { s, _ -> { FfiConverterBoolean.lower(s.isRuleEnabled(".m.rule.invite_for_me")) } }
        settings("is_user_mention_enabled") { s, _ -> { FfiConverterBoolean.lower(s.isRuleEnabled(".m.rule.is_user_mention")) } }
        settings("get_raw_push_rules") { s, _ -> { FfiConverterOptionalString.INSTANCE.lower(s.rawRules().toString()) } }
        settings("contains_keywords_rules") { s, _ -> { FfiConverterBoolean.lower(s.containsKeywordsRules()) } }
        settings("can_homeserver_push_encrypted_event_to_device") { s, _ -> { FfiConverterBoolean.lower(s.encryptedEventRule() != null) } }
        settings("can_push_encrypted_event_to_device") { s, _ ->
            { FfiConverterBoolean.lower(s.encryptedEventRule()?.optBoolean("enabled") == true) }
        }

        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notification") { args ->
            val notifications = ObjectHandles.get<NativeNotificationClient>(args[0] as Long)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val eventId = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            async(notifications.client) {
                val status = declared { notifications.notification(roomId, eventId) }
                CryptoCalls.lowerHolding(status) { FfiConverterTypeNotificationStatus.lower(it) }
            }
        }

        MatrixSdkFfi.define(EVENT + "event_id") { args -> FfiConverterString.lower(event(args).eventId) }
        MatrixSdkFfi.define(EVENT + "sender_id") { args -> FfiConverterString.lower(event(args).sender) }
        MatrixSdkFfi.define(EVENT + "timestamp") { args -> FfiConverterULong.lower(event(args).originServerTs.toULong()) }
        MatrixSdkFfi.define(EVENT + "thread_root_event_id") { args ->
            val e = event(args)
            FfiConverterOptionalString.INSTANCE.lower(e.relatedEventId?.takeIf { e.relType == "m.thread" })
        }
        MatrixSdkFfi.define(EVENT + "content") { args -> FfiConverterTypeTimelineEventContent.lower(contentOf(event(args))) }
    }

    /**
     * A NotificationSettings method: [lift] takes the call's arguments and gives the work, whose
     * result (of the method's family) completes the future, on the client's scope.
     */
    private fun settings(name: String, lift: (NativeNotificationSettings, Array<Any?>) -> () -> Any) {
        MatrixSdkFfi.define(SETTINGS + name) { args ->
            val settings = ObjectHandles.get<NativeNotificationSettings>(args[0] as Long)
            val work = lift(settings, args)
            async(settings.client) { declared { work() } }
        }
    }

    private fun event(args: Array<Any?>): Event = ObjectHandles.get<NativeTimelineEvent>(args[0] as Long).event

    private fun contentOf(e: Event): TimelineEventContent {
        if (e.isState) {
            return TimelineEventContent.State(stateContentOf(e) ?: unsupported(e))
        }
        return when (e.type) {
            "m.rtc.notification", "org.matrix.msc4075.rtc.notification" -> {
                val c = e.content
                val type = when (c.optString("notification_type")) {
                    "ring" -> RtcNotificationType.RING
                    "notification" -> RtcNotificationType.NOTIFICATION
                    else -> unsupported(e)
                }
                val sentAt = c.optLong("sender_ts", e.originServerTs)
                val intent = when (c.optString("m.call.intent")) {
                    "audio" -> RtcCallIntent.AUDIO
                    "video" -> RtcCallIntent.VIDEO
                    else -> null
                }
                TimelineEventContent.MessageLike(
                    MessageLikeEventContent.RtcNotification(type, (sentAt + c.optLong("lifetime", DEFAULT_RTC_LIFETIME_MS)).toULong(), intent),
                )
            }
            else -> unsupported(e)
        }
    }

    private fun stateContentOf(e: Event): StateEventContent? = when (e.type) {
        "m.policy.rule.room" -> StateEventContent.PolicyRuleRoom
        "m.policy.rule.server" -> StateEventContent.PolicyRuleServer
        "m.policy.rule.user" -> StateEventContent.PolicyRuleUser
        "m.room.avatar" -> StateEventContent.RoomAvatar
        "m.room.canonical_alias" -> StateEventContent.RoomCanonicalAlias
        "m.room.create" -> StateEventContent.RoomCreate
        "m.room.encryption" -> StateEventContent.RoomEncryption
        "m.room.guest_access" -> StateEventContent.RoomGuestAccess
        "m.room.history_visibility" -> StateEventContent.RoomHistoryVisibility
        "m.room.join_rules" -> StateEventContent.RoomJoinRules
        "m.room.member" -> StateEventContent.RoomMemberContent(
            e.stateKey!!,
            when (val m = e.content.optString("membership")) {
                "ban" -> MembershipState.Ban
                "invite" -> MembershipState.Invite
                "join" -> MembershipState.Join
                "knock" -> MembershipState.Knock
                "leave" -> MembershipState.Leave
                else -> MembershipState.Custom(m)
            },
        )
        "m.room.name" -> StateEventContent.RoomName
        "m.room.pinned_events" -> StateEventContent.RoomPinnedEvents
        "m.room.power_levels" -> StateEventContent.RoomPowerLevels
        "m.room.server_acl" -> StateEventContent.RoomServerAcl
        "m.room.third_party_invite" -> StateEventContent.RoomThirdPartyInvite
        "m.room.tombstone" -> StateEventContent.RoomTombstone
        "m.room.topic" -> StateEventContent.RoomTopic(e.content.optString("topic"))
        "m.space.child" -> StateEventContent.SpaceChild
        "m.space.parent" -> StateEventContent.SpaceParent
        "m.beacon_info" -> StateEventContent.BeaconInfo
        else -> null
    }

    private fun unsupported(e: Event): Nothing =
        throw RustCallError(FfiConverterTypeClientError.lower(ClientException.Generic("The content of ${e.type} event ${e.eventId} has no form here")))
}
