/*
 * The role a member's power level suggests: creator, administrator, moderator or plain user.
 */
package uniffi.matrix_sdk

enum class RoomMemberRole {
    CREATOR,
    ADMINISTRATOR,
    MODERATOR,
    USER;
    companion object
}
