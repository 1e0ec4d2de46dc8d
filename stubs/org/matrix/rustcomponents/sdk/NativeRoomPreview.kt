/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * RoomPreview, what a room shows to the client's user, who may not be in it, as the homeserver
 * described it when the preview was fetched: its info, who invited the user, the user's own
 * membership with who gave it; leaving and forgetting act on the room itself.
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.server.Homeserver
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.RoomPreview as ServerRoomPreview

internal class NativeRoomPreview(val client: NativeClient, val preview: ServerRoomPreview) {
    private val room = NativeRoom(client, preview.roomId)

    fun info() = RoomPreviewInfo(preview.roomId, preview.canonicalAlias, preview.name, preview.topic, preview.joinedMembers.toULong())

    /** Who invited the user, while the user is invited. */
    fun inviter(): RoomMember? =
        room.memberEvent(client.userId)?.takeIf { it.content.optString("membership") == "invite" }?.let { room.member(it.sender) }

    /** The user's membership in the room, with the member who gave it to them. */
    fun ownMembershipDetails(): RoomMemberWithSenderInfo? {
        val event = room.memberEvent(client.userId) ?: return null
        return RoomMemberWithSenderInfo(room.member(client.userId)!!, room.member(event.sender))
    }

    companion object {
        /**
         * Asks for the preview of a room by id or alias through the servers in via (the room's own
         * server when via is empty); a room that none of them is this homeserver cannot be found.
         */
        fun fetch(client: NativeClient, roomIdOrAlias: String, via: List<String>): NativeRoomPreview {
            val hs = client.homeserver
            val servers = via.ifEmpty { listOf(roomIdOrAlias.substringAfter(':')) }
            if (servers.none { s -> Homeserver.hostOf(s)?.let { hs.servesHost(it) } == true }) {
                throw MatrixException.notFound("No server in ${servers.joinToString()} knows $roomIdOrAlias")
            }
            return NativeRoomPreview(client, hs.rooms.preview(client.accessToken, roomIdOrAlias))
        }
    }
}
