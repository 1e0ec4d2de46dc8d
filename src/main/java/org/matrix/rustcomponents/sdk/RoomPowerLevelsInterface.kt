/*
 * The questions the power levels of a room answer about what the user may do there.
 */
package org.matrix.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

interface RoomPowerLevelsInterface {
    fun canOwnUserSendMessage(message: MessageLikeEventType): Boolean

    fun canOwnUserSendState(stateEvent: StateEventType): Boolean

    fun canOwnUserInvite(): Boolean

    fun canOwnUserKick(): Boolean

    fun canOwnUserBan(): Boolean

    fun canOwnUserRedactOther(): Boolean

    fun canOwnUserPinUnpin(): Boolean

    fun canOwnUserTriggerRoomNotification(): Boolean

    companion object
}
