/*
 * A state event other than a membership or profile change, as the timeline shows it: its type,
 * with the new value for the few whose value is displayed (room name, topic, avatar, a
 * third-party invite's name), and Custom for any event type this client does not model.
 */
package org.matrix.rustcomponents.sdk

sealed class OtherState {
    object PolicyRuleRoom : OtherState()

    object PolicyRuleServer : OtherState()

    object PolicyRuleUser : OtherState()

    data class RoomAvatar(
        val `url`: kotlin.String?,
    ) : OtherState() {
        companion object
    }

    object RoomCanonicalAlias : OtherState()

    object RoomCreate : OtherState()

    object RoomEncryption : OtherState()

    object RoomGuestAccess : OtherState()

    object RoomHistoryVisibility : OtherState()

    object RoomJoinRules : OtherState()

    data class RoomName(
        val `name`: kotlin.String?,
    ) : OtherState() {
        companion object
    }

    object RoomPinnedEvents : OtherState()

    object RoomPowerLevels : OtherState()

    object RoomServerAcl : OtherState()

    data class RoomThirdPartyInvite(
        val `displayName`: kotlin.String?,
    ) : OtherState() {
        companion object
    }

    object RoomTombstone : OtherState()

    data class RoomTopic(
        val `topic`: kotlin.String?,
    ) : OtherState() {
        companion object
    }

    object SpaceChild : OtherState()

    object SpaceParent : OtherState()

    data class Custom(
        val `eventType`: kotlin.String,
    ) : OtherState() {
        companion object
    }

    companion object
}
