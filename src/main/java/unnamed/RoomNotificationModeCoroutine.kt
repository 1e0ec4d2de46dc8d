/*
 * Reads, for the settings loader, the default notification mode of the account's group chats, or
 * of its direct chats (isOneToOne), from the homeserver's push rules through the SDK's
 * notification settings; the mode choosers (RoomModeAction) set it for encrypted and unencrypted
 * rooms alike, so the unencrypted rooms' mode is the one shown.
 */
package unnamed

import org.matrix.rustcomponents.sdk.RoomNotificationMode

class RoomNotificationModeCoroutine(
    private val source: NotificationSettingsSource,
    private val isOneToOne: Boolean = false,
) : suspend () -> RoomNotificationMode {
    override suspend fun invoke(): RoomNotificationMode =
        source.wrapper.fetchNotificationSettings().getDefaultRoomNotificationMode(false, isOneToOne)
}
