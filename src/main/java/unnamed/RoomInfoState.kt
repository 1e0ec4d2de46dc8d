/*
 * The RoomInfo that RoomController builds, under the names that RoomController gives its fields:
 * each one reads and writes the RoomInfo field the screens read. The member counts come from the
 * SDK as unsigned numbers and are kept as the Long the screens read.
 */
package unnamed

import org.matrix.rustcomponents.sdk.RoomNotificationMode

class RoomInfoState : RoomInfo() {
    var id: String
        get() = roomId
        set(value) { roomId = value }
    var displayName: String
        get() = name
        set(value) { name = value }
    var joinedMembersCount: ULong
        get() = joinedMembers.toULong()
        set(value) { joinedMembers = value.toLong() }
    var invitedMembersCount: ULong
        get() = invitedMembers.toULong()
        set(value) { invitedMembers = value.toLong() }
    var pinnedEventIds: List<String>
        get() = pinnedEvents
        set(value) { pinnedEvents = value }
    var historyText: String
        get() = historyVisibility
        set(value) { historyVisibility = value }
    var joinRuleText: String
        get() = joinRule
        set(value) { joinRule = value }
    var mode: RoomNotificationMode?
        get() = notificationMode
        set(value) { notificationMode = value }
    var userId: String?
        get() = directUserId
        set(value) { directUserId = value }
}
