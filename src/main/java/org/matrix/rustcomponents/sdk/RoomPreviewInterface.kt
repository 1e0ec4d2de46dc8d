/*
 * The calls of a room preview: what it shows, who invited the user and how, and leaving or
 * forgetting the room.
 */
package org.matrix.rustcomponents.sdk

interface RoomPreviewInterface {
    suspend fun forget()

    fun info(): RoomPreviewInfo

    suspend fun inviter(): RoomMember?

    suspend fun leave()

    suspend fun ownMembershipDetails(): RoomMemberWithSenderInfo?

    companion object
}
