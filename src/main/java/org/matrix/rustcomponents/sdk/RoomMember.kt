/*
 * A member of a room: who they are and how they show, their status and call, their membership and
 * power level, whether their name is ambiguous, whether the user ignores them, the role their power
 * level suggests, the reason given for their last membership change, and whether they are a
 * service account.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.RoomMemberRole

data class RoomMember(
    var userId: String,
    var displayName: String?,
    var avatarUrl: String?,
    var status: UserStatus?,
    var call: UserCall?,
    var membership: MembershipState,
    var isNameAmbiguous: Boolean,
    var powerLevel: PowerLevel,
    var isIgnored: Boolean,
    var suggestedRoleForPowerLevel: RoomMemberRole,
    var membershipChangeReason: String?,
    var isServiceMember: Boolean,
) {
    companion object
}
