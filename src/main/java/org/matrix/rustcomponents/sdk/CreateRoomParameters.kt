/*
 * What a new room is made with: its name and topic, whether it is encrypted and whether it is a
 * direct chat, its visibility in the room directory and preset, who is invited, its picture, the
 * join rule and history visibility that replace the preset's, and the local part of its address.
 */
package org.matrix.rustcomponents.sdk

data class CreateRoomParameters(
    var name: String?,
    var topic: String? = null,
    var isEncrypted: Boolean,
    var isDirect: Boolean = false,
    var visibility: RoomVisibility,
    var preset: RoomPreset,
    var invite: List<String>? = null,
    var avatar: String? = null,
    var joinRuleOverride: JoinRule? = null,
    var historyVisibilityOverride: RoomHistoryVisibility? = null,
    var canonicalAlias: String? = null,
) {
    companion object
}
