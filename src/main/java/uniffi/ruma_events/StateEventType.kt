/*
 * The type of a state event: the room state types a room's power levels name, or any other type
 * by its name.
 */
package uniffi.ruma_events

sealed class StateEventType {
    object BeaconInfo : StateEventType()

    object CallMember : StateEventType()

    object RoomAvatar : StateEventType()

    object RoomCanonicalAlias : StateEventType()

    object RoomCreate : StateEventType()

    object RoomEncryption : StateEventType()

    object RoomGuestAccess : StateEventType()

    object RoomHistoryVisibility : StateEventType()

    object RoomJoinRules : StateEventType()

    object RoomMember : StateEventType()

    object RoomName : StateEventType()

    object RoomPinnedEvents : StateEventType()

    object RoomPowerLevels : StateEventType()

    object RoomServerAcl : StateEventType()

    object RoomTombstone : StateEventType()

    object RoomTopic : StateEventType()

    object SpaceChild : StateEventType()

    object SpaceParent : StateEventType()

    data class Custom(
        val value: String,
    ) : StateEventType() {
        companion object
    }

    companion object
}
