/*
 * A room member together with the member who sent their membership event (who invited or removed
 * them), when that sender is known.
 */
package org.matrix.rustcomponents.sdk

data class RoomMemberWithSenderInfo(
    var roomMember: RoomMember,
    var senderInfo: RoomMember?,
) {
    companion object
}
