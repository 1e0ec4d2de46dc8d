/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the methods of
 * NotificationSettings and NotificationClient. The settings read and change the user's push rules
 * on the homeserver; the client looks up a pushed event (its TimelineEvent is NativeTimelineEvent).
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.CryptoCalls.async
import org.matrix.rustcomponents.sdk.CryptoCalls.declared
import org.matrix.rustcomponents.sdk.server.Event

/**
 * Registers the NotificationSettings methods and NotificationClient.get_notification as native
 * functions with MatrixSdkFfi. Each call removes its receiver's handle through ObjectHandles.take.
 * For settings methods, the arguments are lifted straight away, during the call. The closure that
 * lift returns does the work later, inside async on the receiver's client and wrapped in declared,
 * and its lowered value is the result. The invite and mention switches and their queries address
 * push rules by the ids .m.rule.invite_for_me and .m.rule.is_user_mention.
 */
internal object NotificationsFfi {
    private const val SETTINGS = "uniffi_matrix_sdk_ffi_fn_method_notificationsettings_"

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
        settings("set_default_room_notification_mode") { s, args ->
            val encrypted = FfiConverterBoolean.lift(args[1] as Byte)
            val oneToOne = FfiConverterBoolean.lift(args[2] as Byte)
            val mode = FfiConverterTypeRoomNotificationMode.INSTANCE.lift(args[3] as RustBuffer.ByValue);
            { s.setDefaultMode(encrypted, oneToOne, mode) }
        }
        settings("set_invite_for_me_enabled") { s, args ->
            val enabled = FfiConverterBoolean.lift(args[1] as Byte);
            { s.setRuleEnabled(".m.rule.invite_for_me", enabled) }
        }
        settings("set_user_mention_enabled") { s, args ->
            val enabled = FfiConverterBoolean.lift(args[1] as Byte);
            { s.setRuleEnabled(".m.rule.is_user_mention", enabled) }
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
            val notifications = ObjectHandles.take<NativeNotificationClient>(args[0] as Long)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            val eventId = FfiConverterString.lift(args[2] as RustBuffer.ByValue)
            async(notifications.client) {
                val status = declared { notifications.notification(roomId, eventId) }
                CryptoCalls.lowerHolding(status) { FfiConverterTypeNotificationStatus.lower(it) }
            }
        }
    }

    /**
     * A NotificationSettings method: [lift] takes the call's arguments and gives the work, whose
     * result (of the method's family) completes the future, on the client's scope.
     */
    private fun settings(name: String, lift: (NativeNotificationSettings, Array<Any?>) -> () -> Any) {
        MatrixSdkFfi.define(SETTINGS + name) { args ->
            val settings = ObjectHandles.take<NativeNotificationSettings>(args[0] as Long)
            val work = lift(settings, args)
            async(settings.client) { declared { work() } }
        }
    }
}
