/*
 * The content of a state event as a notification or an event lookup sees it: its type, with the
 * member and membership for a membership event and the new topic for a topic event.
 */
package org.matrix.rustcomponents.sdk

sealed class StateEventContent {
    object PolicyRuleRoom : StateEventContent()

    object PolicyRuleServer : StateEventContent()

    object PolicyRuleUser : StateEventContent()

    object RoomAvatar : StateEventContent()

    object RoomCanonicalAlias : StateEventContent()

    object RoomCreate : StateEventContent()

    object RoomEncryption : StateEventContent()

    object RoomGuestAccess : StateEventContent()

    object RoomHistoryVisibility : StateEventContent()

    object RoomJoinRules : StateEventContent()

    data class RoomMemberContent(
        val `userId`: kotlin.String,
        val `membershipState`: MembershipState,
    ) : StateEventContent() {
        companion object
    }

    object RoomName : StateEventContent()

    object RoomPinnedEvents : StateEventContent()

    object RoomPowerLevels : StateEventContent()

    object RoomServerAcl : StateEventContent()

    object RoomThirdPartyInvite : StateEventContent()

    object RoomTombstone : StateEventContent()

    data class RoomTopic(
        val `topic`: kotlin.String,
    ) : StateEventContent() {
        companion object
    }

    object SpaceChild : StateEventContent()

    object SpaceParent : StateEventContent()

    object BeaconInfo : StateEventContent()

    companion object
}
