/*
 * The preset a new room starts from: a private chat (invite only, history shared with members), a
 * public chat (anyone may join) or a trusted private chat (every invitee gets the creator's power).
 */
package org.matrix.rustcomponents.sdk

enum class RoomPreset {
    PRIVATE_CHAT,
    PUBLIC_CHAT,
    TRUSTED_PRIVATE_CHAT;
    companion object
}
